/*
 * Declares the contract for editing legality data: the view shows a Legality or reports a
 * successful update, and its presenter loads the stored data and sends updates.
 */
package com.oblania.work.memberisasiasli.ui.editform.legality

import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditLegalityContract {
    interface View: BaseView {
        fun displayData(legality: Legality?)
        fun onUpdateSuccess()
    }
    interface UserActionListener<V: View> : IBasePresenter<V> {
        fun getLegalityData()
        fun updateLegality(updateLegality: Legality)
    }
}
