/*
 * Loads the area list for the area step and records the chosen area on the stored user. The
 * request runs on the io scheduler with the stored token. Results come back on the ui scheduler,
 * and the subscription is held in the shared CompositeDisposable.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.areadata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.Area
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class AreaDataPresenter <V : AreaDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), AreaDataContract.UserActionListener<V> {

    override fun getAreaData() {
        // Loading is shown before subscribing, and both the success and the error branch hide it
        // again.
        getView()?.showLoading()
        disposable.add(
            dataManager.getAreaData(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        getView()?.displayAreaData(it.data)
                        getView()?.hideLoading()
                    },
                    {
                        getView()?.onError(it.message.toString())
                        getView()?.hideLoading()
                    }
                )
        )
    }

    override fun saveAreaData(area: Area) {
        // If no user is stored, area_id is not set and saveUserData receives null.
        val user = dataManager.getUserData()
        user?.area_id = area.id

        dataManager.saveUserData(user)
    }
}
