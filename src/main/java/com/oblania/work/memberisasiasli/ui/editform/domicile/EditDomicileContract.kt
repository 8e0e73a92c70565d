/*
 * Defines the two sides of the domicile edit screen. The View side is called by the presenter to
 * show stored data, each level of location list and a successful update. The UserActionListener
 * side lists the requests the view makes. Each location lookup takes the parent level's id as a
 * String.
 */
package com.oblania.work.memberisasiasli.ui.editform.domicile

import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditDomicileContract {
    interface View : BaseView {
        fun displayData(domicile: Domicile?)
        fun displayProvinceList(province: List<Location>)
        fun displayCityList(cities: List<Location>)
        fun displayDistrictList(districts: List<Location>)
        fun displaySubDistrictList(subdistricts: List<Location>)
        fun onUpdateSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getDomicileData()
        fun getProvinceList()
        fun getCityList(province: String)
        fun getDistrictList(city: String)
        fun getSubDistrictList(district: String)
        /**
         * The view calls this only after its own checks pass. The outcome comes back through
         * onUpdateSuccess or onError.
         */
        fun updateDomicileData(updateDomicile: Domicile)
    }
}
