/*
 * Presenter for the social media edit screen. It shows the locally stored record and sends edited
 * values to the server. The server's returned record then replaces the local copy, so a later
 * getSocialMediaData reads the updated values. Requests run on the io scheduler, are observed on
 * the ui scheduler and are held in the shared CompositeDisposable. Failures show the message from
 * the error body, parsed as BaseNetworkResponse.
 */
package com.oblania.work.memberisasiasli.ui.editform.socialmedia

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class EditSocialMediaPresenter<V : EditSocialMediaContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditSocialMediaContract.UserActionListener<V> {
    /**
     * Reads local storage only, with no network call, and may pass null to the view.
     */
    override fun getSocialMediaData() {
        view?.displayData(dataManager.getSocialMediaData())
    }

    override fun updateSocialMedia(updateSocialMedia: SocialMedia) {
        // The stored record supplies the id and owner of the entry being updated
        val data = dataManager.getSocialMediaData()
        // Without a stored record the ids fall back to 0, and the server's refusal is shown.
        updateSocialMedia.id = data?.id ?: 0
        updateSocialMedia.user_id = data?.user_id ?: 0
        // The loading indicator is shown before the request starts, and both the success and error
        // callbacks hide it.
        view?.showLoading()
        disposable.add(
            dataManager.updateSocialMedia(dataManager.getToken(), updateSocialMedia)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    // The local copy is saved before onUpdateSuccess, because the activity
                    // finishes on success and later reads must see the new record.
                    dataManager.saveSocialMediaData(it.data)
                    view?.hideLoading()
                    view?.onUpdateSuccess()
                },
                    { e ->
                        with(e as RetrofitException) {
                            // If parsing the error body throws IOException, that exception's
                            // message is shown instead.
                            try {
                                val errorBody =
                                    this.getErrorBodyAs(BaseNetworkResponse::class.java)
                                view?.hideLoading()
                                view?.onError(errorBody.message)
                            } catch (err: IOException) {
                                view?.hideLoading()
                                view?.onError(err.message.toString())
                            }
                        }
                    })
        )
    }
}
