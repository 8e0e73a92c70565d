/*
 * The edit screen calls updateAttachment. The presenter answers through BaseView's loading and
 * error calls, and through onUpdateSuccess once the server has accepted the change.
 */
package com.oblania.work.memberisasiasli.ui.editform.attachment

import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

/**
 * Contract between the attachment edit screen and its presenter.
 */
interface EditAttachmentContract {
    interface View : BaseView {
        fun onUpdateSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun updateAttachment(attachment: Attachment)
    }
}
