/*
 * Serves the business screen from data cached in DataManager and resubmits rejected registrations.
 * getBusinessData pushes merchant, logo, service, branch and rejection state to the view
 * synchronously. resubmitApplication calls the backend on the io scheduler, handles the result on
 * the ui scheduler, and refreshes the screen through getBusinessData.
 */
package com.oblania.work.memberisasiasli.ui.mybusiness

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MyBusinessPresenter<V: MyBusinessContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
): BasePresenter<V>(dataManager, disposable, schedulerProvider),MyBusinessContract.UserActionListener<V> {
    override fun getBusinessData() {
        view?.displayMerchantData(dataManager.getMerchantData(),
            dataManager.getAttachementData()?.merchant_logo,
            dataManager.getServiceData(),
            dataManager.getBranchData())
        // level "7" marks a rejected application
        view?.displayRejectedUser(dataManager.getUserData()?.level?:""=="7")
    }

    override fun resubmitApplication() {
        view?.showLoading()
        disposable.add(dataManager.resubmitRegistration(dataManager.getToken(),dataManager.getUserData()?.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The new level is written into the cached user and saved before getBusinessData
                // re-reads it to refresh the screen.
                dataManager.getUserData()?.apply {
                    level = it.data.level
                }.also {
                    dataManager.saveUserData(it)
                }
                getBusinessData()
                view?.hideLoading()
            },{
                view?.hideLoading()
                // A null message reaches the view as the text null.
                view?.onError(it.message.toString())
            }))
    }

}
