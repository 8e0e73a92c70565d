/*
 * Declares the attachment step's contract: the presenter saves and uploads an attachment, and the
 * view hears back through onUploadSuccess or the inherited error and loading callbacks.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata

import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface AttachmentDataContract {

    interface View : BaseView {

        fun logError(message: String)

        fun onUploadSuccess()

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {

        fun saveAttachmentData(attachment: Attachment)

    }

}
