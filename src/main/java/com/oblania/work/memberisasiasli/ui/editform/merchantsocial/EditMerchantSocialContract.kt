/*
 * Ties the social media edit screen to its presenter, and the loading and error callbacks come
 * from BaseView.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchantsocial

import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditMerchantSocialContract {
    interface View : BaseView {
        fun displayData(socialMedia: MerchantSocialMedia)
        fun onUpdateSuccess()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getMerchantSocialData()
        /**
         * The implementation overwrites the id fields of socialMedia before sending.
         */
        fun updateMerchantSocial(socialMedia: MerchantSocialMedia)
    }
}
