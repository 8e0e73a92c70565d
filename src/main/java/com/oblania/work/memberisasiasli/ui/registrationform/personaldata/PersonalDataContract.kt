/*
 * Declares the contract between the personal-data screen and its presenter: the presenter loads
 * and saves a User, and reports back through View.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.personaldata

import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface PersonalDataContract {
    interface View : BaseView {
        fun displayData(user: User)
        fun onUploadSuccess()
        fun logError(message:String)
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getPersonalData()
        fun savePersonalData(user:User)
    }
}
