/*
 * Pairs the merchant-data screen with its presenter: the presenter loads or saves a Merchant, and
 * the view shows that Merchant or hears that the upload finished.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantdata

import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface MerchantDataContract {
    interface View : BaseView {
        fun displayData(merchant: Merchant)
        fun onUploadSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getMerchantData()
        fun saveMerchantData(merchant: Merchant)
    }
}
