/*
 * Declares the contract for editing merchant data: the view shows a Merchant or reports a
 * successful update, and its presenter loads stored data and sends updates.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchant

import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditMerchantContract {
    interface View: BaseView {
        fun displayData(merchant: Merchant?)
        fun onUpdateSuccess()
    }
    interface UserActionListener<V: View> : IBasePresenter<V> {
        fun getMerchantData()
        fun updateMerchant(updateMerchant: Merchant)
    }
}
