/*
 * Saves a legality record locally with the current merchant's id, uploads it, and then keeps the
 * server's reply as the stored copy. saveLegalityData shows the view's loading indicator before
 * the upload and hides it in both outcomes. The request runs on the io scheduler, its result
 * arrives on the ui scheduler, and the subscription joins the shared CompositeDisposable. On
 * failure the stored record is cleared, and the view gets the server's error message or the read
 * error's message.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.legalitydata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

class LegalityDataPresenter<V : LegalityDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), LegalityDataContract.UserActionListener<V> {
    override fun saveLegalityData(legality: Legality) {
        view?.showLoading()
        val merchantData = dataManager.getMerchantData()
        // With no stored merchant data the id falls back to 0, so the record is still saved and
        // sent.
        legality.merchant_id = merchantData?.id ?: 0

        // The record is stored before the upload because the request body is read back from
        // dataManager.getLegalityData(), not taken from the argument.
        dataManager.saveLegalityData(legality)
        disposable.add(
            dataManager
                .uploadLegalityData(dataManager.getToken(), dataManager.getLegalityData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result ->
                    dataManager.saveLegalityData(result.data)
                    view?.hideLoading()
                    view?.onUploadSuccess()
                }, { error ->
                    val retrofitError = error as RetrofitException
                    // The stored record is cleared on any failure, before the error body is read.
                    dataManager.saveLegalityData(null)
                    try {
                        // If the error body cannot be read as BaseNetworkResponse, the IOException
                        // below is caught and its message is shown instead.
                        val apiError = retrofitError.getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(apiError.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                })
        )
    }
}
