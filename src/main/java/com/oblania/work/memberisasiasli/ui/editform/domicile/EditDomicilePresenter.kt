/*
 * Drives the domicile edit screen: it loads the locally stored domicile for display, fetches the
 * region lists from the server in a cascade (province, then city, then district, then
 * sub-district), and sends edited domicile data back. Every network call carries the stored token,
 * runs on the io scheduler, delivers on the ui scheduler and is held in the shared
 * CompositeDisposable. Results reach the screen only through the nullable view, so a detached view
 * receives nothing.
 */
package com.oblania.work.memberisasiasli.ui.editform.domicile

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class EditDomicilePresenter<V : EditDomicileContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditDomicileContract.UserActionListener<V> {


    /**
     * Copies id and user_id from the stored domicile into the edited record so the server updates
     * that record, then sends it. Loading is shown before the request and hidden on both outcomes.
     */
    override fun updateDomicileData(updateDomicile: Domicile) {
        view?.showLoading()
        val domicileData = dataManager.getDomicileData()
        // With no stored domicile data the ids fall back to 0, and the server's refusal is shown.
        updateDomicile.id = domicileData?.id ?: 0
        updateDomicile.user_id = domicileData?.user_id ?: 0
        disposable.add(
            dataManager.updateDomicile(dataManager.getToken(), updateDomicile)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        val updatedData = it.data
                        // The record the server returns replaces the stored one, so a later
                        // getDomicileData shows what the server accepted rather than the submitted
                        // form.
                        dataManager.saveDomicileData(updatedData)
                        view?.hideLoading()
                        view?.onUpdateSuccess()
                    },
                    {
                        val error = it as RetrofitException
                        // Reading the error body as BaseNetworkResponse can itself fail with
                        // IOException, and then the parse error's message is shown instead of the
                        // server's.
                        try {
                            val errorBoy = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(errorBoy.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }
                    }
                )
        )
    }

    override fun getDomicileData() {
        // Reads storage only and makes no request; a null stored domicile reaches the view as
        // null.
        view?.displayData(dataManager.getDomicileData())
    }

    /**
     * Top of the region cascade; the province chosen from this list is what getCityList takes.
     */
    override fun getProvinceList() {
        disposable.add(
            dataManager.getProvinceList(dataManager.getToken())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { provinceResponse ->
                        val provinceList = provinceResponse.data
                        view?.displayProvinceList(provinceList)
                    },
                    {
                        view?.onError(it.message.toString())
                    }
                )
        )
    }

    /**
     * Each level takes the value chosen at the level above: a province gives cities, a city gives
     * districts, and a district gives sub-districts.
     */
    override fun getCityList(province: String) {
        disposable.add(
            dataManager.getCityList(dataManager.getToken(), province)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { cityResponse ->
                        val cityList = cityResponse.data
                        view?.displayCityList(cityList)
                    },
                    {
                        view?.onError(it.message.toString())
                    }
                )
        )
    }

    /**
     * Fetches the districts for the given city. On error only the message is shown, since these
     * list calls never show a loading indicator.
     */
    override fun getDistrictList(city: String) {
        disposable.add(
            dataManager.getDistrictList(dataManager.getToken(), city)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { districtResponse ->
                        val districtList = districtResponse.data
                        view?.displayDistrictList(districtList)
                    },
                    {
                        view?.onError(it.message.toString())
                    }
                )
        )
    }

    /**
     * Last level of the cascade; its list is only displayed and nothing is stored.
     */
    override fun getSubDistrictList(district: String) {
        disposable.add(
            dataManager.getSubDistrictList(dataManager.getToken(), district)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    { subDistrictResponse ->
                        val subDistrictList = subDistrictResponse.data
                        view?.displaySubDistrictList(subDistrictList)
                    },
                    {
                        view?.onError(it.message.toString())
                    }
                )
        )
    }

}
