/*
 * Declares the profile screen's contract: the presenter loads stored profile data and resubmits an
 * application, and the view renders that data and shows or hides a resubmit option.
 */
package com.oblania.work.memberisasiasli.ui.myprofile

import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface MyProfileContract{
    interface View : BaseView{
        fun displayProfileData(user: User?, domicile: Domicile?, socialMedia: SocialMedia?)
        /**
         * True means the user is rejected, so resubmitting is offered.
         */
        fun displayRejectedUser(rejected: Boolean)
    }
    interface UserActionListener<V:View>: IBasePresenter<V>{
        fun getProfileData()
        fun resubmitApplication()
    }
}
