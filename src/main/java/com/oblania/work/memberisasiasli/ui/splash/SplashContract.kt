/*
 * Pairs the splash view's login-outcome callbacks with the presenter actions that check for a
 * session, log in and fetch merchant data.
 */
package com.oblania.work.memberisasiasli.ui.splash

import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface SplashContract {

    interface View: BaseView{
        fun onLoginSuccess()
        fun onLoginFailed(message: String?)
        fun onUserLogged()
        fun onUserNotLogged()
    }

    interface UserActionListener<V : View>: IBasePresenter<V>{

        fun login()
        fun checkLogin()
        fun getMerchantData(merchant_id: Int)
    }
}
