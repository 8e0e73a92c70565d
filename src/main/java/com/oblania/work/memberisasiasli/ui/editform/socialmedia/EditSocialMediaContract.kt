/*
 * Contract for the social media edit screen. The view shows stored data and learns of a successful
 * update, while the listener loads that data and submits edits.
 */
package com.oblania.work.memberisasiasli.ui.editform.socialmedia

import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditSocialMediaContract {
    interface View : BaseView {
        fun displayData(socialMedia: SocialMedia?)
        fun onUpdateSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getSocialMediaData()
        fun updateSocialMedia (updateSocialMedia: SocialMedia)
    }
}
