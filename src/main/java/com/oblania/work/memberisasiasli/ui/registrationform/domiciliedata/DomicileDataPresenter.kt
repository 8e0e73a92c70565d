/*
 * Prefills the domicile step of the registration form from a stored domicile record. It also loads
 * the province, city, district and sub-district lists from the network on request and saves and
 * uploads a domicile record. Each network call shows loading first, runs on the io scheduler and
 * delivers on the ui scheduler. Its subscription is added to the shared CompositeDisposable. Every
 * callback reaches the view through a nullable reference, so results that arrive while no view is
 * attached are dropped.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

class DomicileDataPresenter<V : DomicileDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) :
    BasePresenter<V>(
        dataManager,
        disposable,
        schedulerProvider
    ),
    DomicileDataContract.UserActionListener<V> {
    /**
     * Reads only the locally stored record, with no network call; when nothing is stored, the view
     * is left unchanged.
     */
    override fun getDomicileData() {
        val data = dataManager.getDomicileData()

        if (data != null) {
            view?.displayData(data)
        }
    }

    override fun getProvinceList() {
        view?.showLoading()

        disposable.add(
            dataManager.getProvinceList(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // Loading is hidden after the list is displayed and again on the error path,
                    // so the dialog closes whichever way the call ends.
                    view?.displayProvinceList(it.data)
                    view?.hideLoading()
                }, {
                    // A null throwable message becomes the text "null" through toString.
                    view?.onError(it.message.toString())
                    view?.hideLoading()
                })
        )
    }

    /**
     * Uses the same pattern as the province list, with the chosen province value passed to the
     * request as given.
     */
    override fun getCityList(province: String) {
        view?.showLoading()

        disposable.add(
            dataManager.getCityList(dataManager.getToken(), province)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.displayCityList(it.data)
                    view?.hideLoading()
                }, {
                    view?.onError(it.message.toString())
                    view?.hideLoading()
                })
        )
    }

    /**
     * Uses the same pattern, keyed by the chosen city value.
     */
    override fun getDistrictList(city: String) {
        view?.showLoading()

        disposable.add(
            dataManager.getDistrictList(dataManager.getToken(), city)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.displayDistrictList(it.data)
                    view?.hideLoading()
                }, {
                    view?.onError(it.message.toString())
                    view?.hideLoading()
                })
        )
    }

    /**
     * Uses the same pattern, keyed by the chosen district value.
     */
    override fun getSubDistrictList(district: String) {
        view?.showLoading()

        disposable.add(
            dataManager.getSubDistrictList(dataManager.getToken(), district)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    view?.displaySubDistrictList(it.data)
                    view?.hideLoading()
                }, {
                    view?.onError(it.message.toString())
                    view?.hideLoading()
                })
        )
    }

    override fun saveDomicileData(domicile: Domicile) {
        view?.showLoading()

        // Takes the user id from the stored user data, or 0 when no user data is stored.
        domicile.user_id = dataManager.getUserData()?.id ?: 0

        // The record is stored before the upload, and the upload reads it back through
        // getDomicileData, so the stored copy is what gets sent.
        dataManager.saveDomicileData(domicile)

        disposable.add(
            dataManager.uploadDomicileData(dataManager.getToken(), dataManager.getDomicileData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The record returned by the server replaces the local copy before the view is
                    // told the upload succeeded.
                    dataManager.saveDomicileData(it.data)
                    view?.hideLoading()
                    view?.onUploadSuccess()
                }, { throwable ->
                    val retrofitException = throwable as RetrofitException
                    // On failure, the stored domicile record is set to null before the error is
                    // shown.
                    dataManager.saveDomicileData(null)

                    try {
                        // The server's error body is parsed as a BaseNetworkResponse and its
                        // message is shown. If parsing throws an IOException, that exception's
                        // message is shown instead.
                        val errorResponse = retrofitException.getErrorBodyAs(BaseNetworkResponse::class.java)

                        view?.hideLoading()
                        view?.onError(errorResponse.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                })
        )
    }
}
