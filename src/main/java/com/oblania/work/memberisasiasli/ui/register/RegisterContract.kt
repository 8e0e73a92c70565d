/*
 * Register screen's contract: the presenter checks and sends the sign-up, then answers with
 * onFieldEmpty, onRegisterSuccess, or BaseView's loading and error calls.
 */
package com.oblania.work.memberisasiasli.ui.register

import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface RegisterContract {
    interface View : BaseView {
        fun onFieldEmpty()
        fun onRegisterSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun register(email: String, password: String, phone: String)
    }
}
