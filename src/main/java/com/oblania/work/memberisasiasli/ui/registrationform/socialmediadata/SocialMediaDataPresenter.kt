/*
 * Saves the social-media step locally, then uploads the stored copy with the session token. The
 * request runs on the io scheduler, and its result is handled on the ui scheduler. A successful
 * response replaces the stored data and moves the view on. A failure passes null to the store and
 * shows the server's message. Each subscription is added to the shared CompositeDisposable.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class SocialMediaDataPresenter<V: SocialMediaDataContract.View> @Inject constructor(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider
): BasePresenter<V>(dataManager, disposable, schedulerProvider), SocialMediaDataContract.UserActionListener<V> {
    override fun saveSocialMediaData(socialMedia: SocialMedia) {
        view?.showLoading()
        // Without stored user data, the id falls back to 0 and is uploaded as user_id 0.
        socialMedia.user_id = dataManager.getUserData()?.id ?: 0
        dataManager.saveSocialMediaData(socialMedia)
        // The request body is read back from dataManager rather than taken from the argument, so
        // it carries exactly what was just stored.
        disposable.add(
                dataManager.uploadSocialMediaData(dataManager.getToken(), dataManager.getSocialMediaData())
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(
                                { response ->
                                    dataManager.saveSocialMediaData(response.data)
                                    view?.hideLoading()
                                    view?.onUploadSuccess()
                                },
                                { throwable ->
                                    val e = throwable as RetrofitException
                                    // Every failed upload passes null to saveSocialMediaData
                                    // before the error message is read.
                                    dataManager.saveSocialMediaData(null)
                                    try {
                                        val errorBody = e.getErrorBodyAs(BaseNetworkResponse::class.java)

                                        view?.hideLoading()
                                        view?.onError(errorBody.message)
                                    } catch (exception: IOException){
                                        view?.hideLoading()
                                        view?.onError(exception.message.toString())
                                    }
                                }
                        )
        )
    }

    override fun getSocialMediaData() {
        val social = dataManager.getSocialMediaData()
        // With nothing stored, the view is left untouched and the fields keep whatever they
        // already show.
        social?.let {
            view?.displayData(social)
        }
    }

}
