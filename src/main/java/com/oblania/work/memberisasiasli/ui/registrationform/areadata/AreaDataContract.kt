/*
 * Declares the view and presenter pair for the area step: the presenter fetches areas for the view
 * to list, and stores the area the user picks.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.areadata

import com.oblania.work.memberisasiasli.data.model.Area
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface AreaDataContract {

    interface View : BaseView {

        fun displayAreaData(areas: List<Area>)

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {

        fun getAreaData()

        fun saveAreaData(area: Area)

    }
}
