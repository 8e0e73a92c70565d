/*
 * Declares what the settings view must offer and the single logout action its presenter exposes.
 */
package com.oblania.work.memberisasiasli.ui.settings

import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface SettingsContract {
    interface View: BaseView{
        fun showLogoutDialog()
        fun onLogout()
    }

    interface UserActionListener<V: View>: IBasePresenter<V>{
        fun logout()
    }
}
