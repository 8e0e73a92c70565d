/*
 * Presenter for the profile screen. It reads cached user, domicile and social-media data from
 * DataManager and pushes them to the view. It also sends a registration resubmit request through
 * RxJava and updates the cached user level when the request succeeds.
 */
package com.oblania.work.memberisasiasli.ui.myprofile

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MyProfilePresenter<V : MyProfileContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), MyProfileContract.UserActionListener<V>{
    /**
     * Reads only from the local cache. The rejected flag comes from the cached level, so calling
     * this again after the level changes recomputes whether the button is visible.
     */
    override fun getProfileData() {
        view?.displayProfileData(dataManager.getUserData(), dataManager.getDomicileData(), dataManager.getSocialMediaData())
        // level "7" marks a rejected registration
        view?.displayRejectedUser(dataManager.getUserData()?.level == "7")
    }

    /**
     * The request runs on the io scheduler and its result arrives on the ui scheduler. The
     * subscription is kept in the shared CompositeDisposable.
     */
    override fun resubmitApplication() {
        view?.showLoading()
        disposable.add(
            dataManager.resubmitRegistration(dataManager.getToken(), dataManager.getUserData()?.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { response ->
                        val data = dataManager.getUserData()
                        // The new level is saved to the cache before getProfileData runs. For
                        // example, a level other than "7" then hides the button.
                        data?.level = response.data.level
                        dataManager.saveUserData(data)
                        getProfileData()
                        view?.hideLoading()
                    }, { error ->
                        view?.hideLoading()
                        // A null message becomes the text "null".
                        view?.onError(error.message.toString())
                    }
                )
        )
    }
}
