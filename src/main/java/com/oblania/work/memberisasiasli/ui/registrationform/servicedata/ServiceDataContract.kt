/*
 * Pairs the service-data screen with its presenter. The view asks for the stored services and
 * hands back the edited list to save, and the presenter fills that list or reports a finished
 * upload.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.servicedata

import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface ServiceDataContract {

    interface UserActionListener<V : View>: IBasePresenter<V> {
        fun getServiceData()
        fun saveServiceData(services: List<Service>)
    }

    interface View: BaseView {
        fun onUploadSuccess()
        fun displayServiceData(services: List<Service>)
    }
}
