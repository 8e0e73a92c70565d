/*
 * Presenter for the merchant data step: it fills the view from the stored merchant and saves and
 * uploads the merchant the user entered. Saving first stores the merchant locally with the current
 * user's id. It then uploads the stored copy with the token, working on the io scheduler and
 * delivering results on the ui scheduler. On success the server's copy replaces the local one; on
 * failure the local copy is cleared and an error message is shown. The subscription is added to
 * the shared composite disposable.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantdata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class MerchantDataPresenter<V : MerchantDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), MerchantDataContract.UserActionListener<V> {

    override fun getMerchantData() {
        // Nothing stored means the view is left untouched, so the fields keep whatever they hold.
        view?.displayData(dataManager.getMerchantData() ?: return)
    }

    override fun saveMerchantData(merchant: Merchant) {
        view?.showLoading()
        dataManager.saveMerchantData(merchant.apply {
            // With no stored user the id falls back to 0; the merchant must be stored before the
            // upload, which reads it back through getMerchantData.
            user_id = dataManager.getUserData()?.id ?: 0
        })
        disposable.add(
            dataManager.uploadMerchantData(dataManager.getToken(), dataManager.getMerchantData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    {
                        // The merchant returned by the server replaces the one just sent.
                        dataManager.saveMerchantData(it.data)
                        view?.hideLoading()
                        view?.onUploadSuccess()
                    }, {
                        // Errors are handled as RetrofitException so that the error body can be
                        // parsed below.
                        val err = it as RetrofitException
                        // Clearing the local copy means a later getMerchantData finds nothing to
                        // refill the form with.
                        dataManager.saveMerchantData(null)
                        try {
                            // If the body cannot be read, the IOException branch shows its
                            // message; both branches hide loading first.
                            val errModel = err.getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(errModel.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }
                    }
                )
        )
    }
}
