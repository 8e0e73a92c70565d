/*
 * Fetches the home screen's events, news and sponsorships for the attached view. Each method sends
 * the stored token to the data manager, subscribes on the io scheduler, delivers on the ui
 * scheduler and adds the subscription to the shared disposable, so disposing it cancels pending
 * requests. Results go to the matching display method and failures go to onError.
 */
package com.oblania.work.memberisasiasli.ui.home

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class HomePresenter<V : HomeContract.View>
@Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), HomeContract.UserActionListener<V> {

    /**
     * Results are delivered only if a view is still attached; with no view, the response or error
     * is dropped.
     */
    override fun getEventData() {
        disposable.add(
            dataManager.getEventsData(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.displayEventData(response.data)
                }, { err ->
                    view?.onError(err.message.toString())
                })
        )
    }

    override fun getNewsData() {
        disposable.add(
            dataManager.getNewsData(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.displayNewsData(response.data)
                }, { err ->
                    view?.onError(err.message.toString())
                })
        )
    }

    override fun getSponsorshipData() {
        disposable.add(
            dataManager.getSponsorsipData(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.displaySponsorData(response.data)
                }, { err ->
                    view?.onError(err.message.toString())
                })
        )
    }

}
