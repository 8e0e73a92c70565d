/*
 * Pairs the social media step's view, which shows stored data and reacts to a finished upload,
 * with the presenter actions that load and save that data.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata

import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface MerchantSocialDataContract {
    interface View : BaseView {
        fun displayData(socialMedia: MerchantSocialMedia)
        fun onUploadSuccess()
    }

    /**
     * V is bound to View so the presenter can call displayData and onUploadSuccess.
     */
    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getSocialMediaData()
        fun saveSocialMediaData(socialMedia: MerchantSocialMedia)
    }
}
