/*
 * Defines the contract between the registration wizard screen and its presenter. The view can
 * update loading text, show any one of eleven step forms, or open the dashboard. The presenter
 * exposes one call that decides which of these to show.
 */
package com.oblania.work.memberisasiasli.ui.registrationform

import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface RegistrationFormContract {

    interface View: BaseView{
        fun updateLoadingMessage(message: String)
        fun displayAreaDataForm()
        fun displayPersonalDataForm()
        fun displayDomicileDataForm()
        fun displaySocialMediaData()
        fun displayMerchantDataForm()
        fun displayMerchantSocialMediaDataForm()
        fun displayWebsiteDataForm()
        fun displayLegalityDataForm()
        fun displayServiceDataForm()
        fun displayBranchDataForm()
        fun displayAttachmentDataForm()
        fun openDashboard()
    }

    interface UserActionListener<V: View>: IBasePresenter<V>{
        fun getUserRegistrationData()
    }
}
