/*
 * Defines the view and presenter pair for editing personal data: the presenter loads or updates a
 * User, and the view shows it or reports success.
 */
package com.oblania.work.memberisasiasli.ui.editform.personal

import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditPersonalFormContract {
    interface View : BaseView {
        fun displayData(user: User?)
        fun onUpdateSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getData()
        fun updatePersonalData(updateUser: User)
    }
}
