/*
 * Presenter for the merchant edit form. It fills the view from the merchant data stored in
 * DataManager. On update it stamps the stored ids onto the edited merchant and sends it with the
 * stored token, running the request on the io scheduler and handling the result on the ui
 * scheduler. The subscription joins the CompositeDisposable held by BasePresenter. Every view call
 * uses view?, so nothing reaches a detached view.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchant

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.io.IOException
import javax.inject.Inject

class EditMerchantPresenter<V : EditMerchantContract.View>
@Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditMerchantContract.UserActionListener<V> {

    override fun getMerchantData() {
        view?.displayData(dataManager.getMerchantData())
    }

    override fun updateMerchant(merchant: Merchant) {
        // The ids come from stored data, not from the form, so whatever id and user_id the
        // incoming merchant carries are overwritten.
        val merchantData = dataManager.getMerchantData()
        // Without stored merchant data the ids fall back to 0, and the server's refusal is shown.
        merchant.id = merchantData?.id ?: 0
        merchant.user_id = merchantData?.user_id ?: 0
        view?.showLoading()
        disposable.add(
            dataManager.updateMerchant(dataManager.getToken(), merchant)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Consumer<BaseNetworkResponse<Merchant>> {
                        // The server's returned copy replaces the stored one, so later
                        // getMerchantData calls see the saved values.
                        dataManager.saveMerchantData(it.data)
                        view?.onUpdateSuccess()
                        view?.hideLoading()
                    },
                    Consumer<Throwable> {
                        // The error body is parsed as a BaseNetworkResponse so that the server's
                        // own message can be shown.
                        val e = it as RetrofitException
                        try {
                            val response = e.getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(response.message)
                        } catch (ex: IOException) {
                            view?.hideLoading()
                            view?.onError(ex.message.toString())
                        }
                    }
                )
        )
    }
}
