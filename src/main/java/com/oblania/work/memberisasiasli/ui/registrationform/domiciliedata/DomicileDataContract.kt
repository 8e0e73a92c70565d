/*
 * Declares the view and presenter pair for the domicile step. The presenter side takes requests to
 * load the stored domicile, to load each level of location list and to save. The view side
 * receives those lists, the stored domicile and the upload result.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata

import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface DomicileDataContract {
    interface View: BaseView {
        fun displayData(domicile: Domicile)

        fun displayProvinceList(province: List<Location>)

        fun displayCityList(cities: List<Location>)

        fun displayDistrictList(districts: List<Location>)

        fun displaySubDistrictList(subdistricts: List<Location>)

        fun onUploadSuccess()
    }

    interface UserActionListener<V: View>: IBasePresenter<V> {
        fun saveDomicileData(domicile: Domicile)

        fun getDomicileData()

        fun getProvinceList()

        /**
         * The fragment passes the id of the Location picked one level up, not its display text.
         */
        fun getCityList(province: String)

        fun getDistrictList(city: String)

        fun getSubDistrictList(district: String)
    }
}
