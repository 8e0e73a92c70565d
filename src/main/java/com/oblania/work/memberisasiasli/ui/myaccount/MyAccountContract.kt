/*
 * Pairs the account screen's view callbacks with the presenter actions that feed them: getUserData
 * answers through displayUserData, and logout through onLogout.
 */
package com.oblania.work.memberisasiasli.ui.myaccount

import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface MyAccountContract {
    interface View : BaseView {
        fun displayUserData(user: User?)
        fun onLogout()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getUserData()
        fun logout()
    }
}
