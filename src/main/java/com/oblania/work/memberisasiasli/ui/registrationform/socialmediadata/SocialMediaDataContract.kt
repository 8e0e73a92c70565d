/*
 * Declares the contract for the social-media step: the view shows stored data and reacts to a
 * successful upload, while the presenter saves, uploads and reloads that data.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata

import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface SocialMediaDataContract {

    interface View : BaseView {

        fun displayData(socialMedia: SocialMedia)

        fun onUploadSuccess()

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun saveSocialMediaData(socialMedia: SocialMedia)

        fun getSocialMediaData()
    }
}
