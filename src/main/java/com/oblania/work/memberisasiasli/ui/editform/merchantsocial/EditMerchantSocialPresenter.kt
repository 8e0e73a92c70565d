/*
 * Presenter for the merchant social media edit form. It shows the stored social media data only
 * when some exists. For an update it copies the stored id and merchant_id onto the input and sends
 * it with the stored token on the io scheduler, observing on the ui scheduler. On success the
 * server's copy is saved, and on failure the parsed error message is shown. Work is tracked in the
 * CompositeDisposable from BasePresenter.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchantsocial

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.io.IOException
import javax.inject.Inject

class EditMerchantSocialPresenter<V : EditMerchantSocialContract.View>
@Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditMerchantSocialContract.UserActionListener<V> {

    override fun getMerchantSocialData() {
        (dataManager.getMerchantSocialMediaData())?.let { view?.displayData(it) }
    }

    override fun updateMerchantSocial(socialMedia: MerchantSocialMedia) {
        val merchantSocialMediaData = dataManager.getMerchantSocialMediaData()
        // With no stored record, both ids become 0 and are still sent.
        socialMedia.id = merchantSocialMediaData?.id ?: 0
        socialMedia.merchant_id = merchantSocialMediaData?.merchant_id ?: 0

        view?.showLoading()
        disposable.add(
            dataManager.updateMerchantSocial(dataManager.getToken(), socialMedia)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                    Consumer<BaseNetworkResponse<MerchantSocialMedia>> {
                        // Saving the server's copy keeps later getMerchantSocialMediaData reads in
                        // line with the server.
                        dataManager.saveMerchantSocialMediaData(it.data)
                        view?.hideLoading()
                        // The loading dialog is hidden before the success callback, which closes
                        // the screen.
                        view?.onUpdateSuccess()
                    },
                    Consumer<Throwable> {
                        // The server's error body is parsed as a BaseNetworkResponse to reach its
                        // message field.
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
