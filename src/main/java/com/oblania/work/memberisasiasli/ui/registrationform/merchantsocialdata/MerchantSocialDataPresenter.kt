/*
 * Presenter for the merchant social media step. Loading shows the stored social media data if
 * there is any. Saving stores the entered data with the stored merchant's id, then uploads the
 * stored copy with the token, working on the io scheduler and delivering results on the ui
 * scheduler. On success the server's copy replaces the local one. On failure the local copy is
 * cleared and the message from the error body, or from the IOException, is shown.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class MerchantSocialDataPresenter<V : MerchantSocialDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), MerchantSocialDataContract.UserActionListener<V> {

    override fun getSocialMediaData() {
        val data = dataManager.getMerchantSocialMediaData()
        // Nothing stored leaves the view untouched.
        data ?: return
        view?.displayData(data)
    }

    override fun saveSocialMediaData(socialMedia: MerchantSocialMedia) {
        view?.showLoading()
        dataManager.saveMerchantSocialMediaData(socialMedia.apply {
            // Links the data to the merchant saved by the earlier step; the id is 0 when no
            // merchant is stored.
            merchant_id = dataManager.getMerchantData()?.id ?: 0
        })
        disposable.add(
            dataManager.uploadMerchantSocialMediaData(dataManager.getToken(), dataManager.getMerchantSocialMediaData())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The copy returned by the server replaces the one just sent.
                    dataManager.saveMerchantSocialMediaData(it.data)
                    view?.hideLoading()
                    view?.onUploadSuccess()
                }, {
                    val err = it as RetrofitException
                    // Clearing the local copy means the next first resume finds nothing to refill
                    // the form with.
                    dataManager.saveMerchantSocialMediaData(null)
                    try {
                        // If the body cannot be read, the IOException branch shows its message
                        // instead; loading is hidden in both branches.
                        val errModel = err.getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(errModel.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                })
        )
    }
}
