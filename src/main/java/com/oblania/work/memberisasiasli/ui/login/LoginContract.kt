/*
 * Pairs the login screen's callbacks with the presenter's single action, login, which reports
 * empty fields, success or errors back through View.
 */
package com.oblania.work.memberisasiasli.ui.login

import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface LoginContract {
    interface View : BaseView {
        fun onLoginSuccess()
        fun onEmailEmpty()
        fun onPasswordEmpty()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun login(email: String, password: String)
    }
}
