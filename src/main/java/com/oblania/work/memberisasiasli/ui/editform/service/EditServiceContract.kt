/*
 * Defines the view and presenter pair for the service edit screen: the presenter loads, updates,
 * deletes and saves services, and the view shows the list, a per-service success and the final
 * save.
 */
package com.oblania.work.memberisasiasli.ui.editform.service

import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditServiceContract {
    interface View : BaseView {
        fun displayData(serviceList: List<Service>, merchantId: Int)
        fun onUpdateSuccess(service: Service)
        fun onSave()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getServiceData()
        fun updateServiceData(service: Service)
        fun saveService(serviceList: List<Service>)
        fun deleteService(serviceId: Int)
    }
}
