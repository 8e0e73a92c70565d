/*
 * Decides where the registration wizard resumes by reading saved data from the DataManager. It
 * shows the first step whose data is missing, or the dashboard when every checked step has data.
 */
package com.oblania.work.memberisasiasli.ui.registrationform

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegistrationFormPresenter<V: RegistrationFormContract.View> @Inject constructor(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider)
    : BasePresenter<V>(dataManager, disposable, schedulerProvider), RegistrationFormContract.UserActionListener<V> {

    var merchant_id: Int = 0
    lateinit var newUser: User

    /**
     * Checks run in wizard order and stop at the first null. For example, with area_id and id_ktp
     * set but no domicile data, the domicile form is shown. There is no check for merchant social
     * media, website or branch data, so resuming never lands on those steps. With no view
     * attached, view?. turns each call into a no-op.
     */
    override fun getUserRegistrationData() {
        if(dataManager.getUserData()?.area_id == null){
            view?.displayAreaDataForm()
        }
        else if(dataManager.getUserData()?.id_ktp == null){
            view?.displayPersonalDataForm()
        }
        else if(dataManager.getDomicileData() == null){
            view?.displayDomicileDataForm()
        }
        else if(dataManager.getSocialMediaData() == null){
            view?.displaySocialMediaData()
        }
        else if(dataManager.getMerchantData() == null){
            view?.displayMerchantDataForm()
        }
        else if(dataManager.getLegalityData() == null){
            view?.displayLegalityDataForm()
        }
        else if(dataManager.getServiceData() == null){
            view?.displayServiceDataForm()
        }
        else if(dataManager.getAttachementData() == null){
            view?.displayAttachmentDataForm()
        }
        else{
            view?.openDashboard()
        }
    }

}
