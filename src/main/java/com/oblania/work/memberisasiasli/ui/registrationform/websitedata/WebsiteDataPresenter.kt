package com.oblania.work.memberisasiasli.ui.registrationform.websitedata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class WebsiteDataPresenter<V : WebsiteDataContract.View> @Inject constructor(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider
): BasePresenter<V>(dataManager, disposable, schedulerProvider), WebsiteDataContract.UserActionListener<V> {

    override fun getWebsiteData() {
        val websites = dataManager.getWebsiteData()
        websites?.let {
            view?.displayData(it)
        }
    }

    /**
     * One request per website; success is reported only after all succeed, while each failure
     * shows its own error.
     */
    override fun saveWebsiteData(websites: MutableList<Website>) {
        view?.showLoading()

        // Websites are stored locally before uploading, so the list survives even when an upload
        // fails.
        dataManager.saveWebsiteData(websites)
        // A website that holds the id of an earlier upload is on the server already and is not sent
        // again.
        val newWebsites = websites.filter { it.id == 0 }

        // Counts finished uploads; success is reported once every new website is uploaded
        var currentDataUpload = 0

        // With no new website there is no upload to finish, so success is reported straight away or
        // the form would never advance.
        if (newWebsites.size == 0) {
            view?.hideLoading()
            view?.onUploadSuccess()
        } else {
            for (website in newWebsites) {
                // Falls back to user id 0 when no user data is stored.
                website.user_id = dataManager.getUserData()?.id ?: 0
                disposable.add(dataManager.uploadWebsiteData(dataManager.getToken(), website)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.ui())
                        .subscribe({
                            // Results are delivered on the UI scheduler, so this counter is only
                            // touched from one thread; with two websites success fires on the
                            // second completion. The website keeps its server id, and the stored
                            // list with it.
                            website.id = it.data.id
                            dataManager.saveWebsiteData(websites)
                            currentDataUpload++
                            if (currentDataUpload == newWebsites.size) {
                                view?.hideLoading()
                                view?.onUploadSuccess()
                            }
                        }, {
                            // Assumes every upload error arrives wrapped as RetrofitException; any
                            // other throwable type makes this cast throw.
                            val error = it as RetrofitException
                            try {
                                val failureResponse = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                                view?.hideLoading()
                                view?.onError(failureResponse.message)
                            } catch (exception: IOException) {
                                view?.hideLoading()
                                view?.onError(exception.message.toString())
                            }
                        }))
            }
        }
    }
}
