/*
 * Runs the website edit screen's data work through DataManager. It reads the stored user and
 * website data, and it sends uploads, updates and deletes with the stored token. It also saves the
 * final list locally. Requests run on the io scheduler and report on the ui scheduler, and every
 * subscription joins the shared CompositeDisposable. Results and errors reach the view only
 * through safe calls.
 */
package com.oblania.work.memberisasiasli.ui.editform.website

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class EditWebsitePresenter<V : EditWebsiteContract.View> @Inject constructor(
    dataManager: DataManager, disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) :
    BasePresenter<V>(dataManager, disposable, schedulerProvider),
    EditWebsiteContract.UserActionListener<V> {


    override fun getWebsiteData() {


        val userData = dataManager.getUserData()
        // With no stored user the id falls back to 0; with no stored list displayData is not
        // called at all.
        val userId = userData?.id ?: 0
        val websiteData = dataManager.getWebsiteData()

        websiteData?.let {
            view?.displayData(it, userId)
        }

    }

    override fun updateWebsiteData(website: Website) {

        // Loading is shown before the branch, and both branches hide it on success and on error.
        view?.showLoading()
        // Id 0 marks a website that is not yet on the server, so it is uploaded; any other id is
        // sent as an update to that record.
        if (website.id == 0)
            disposable.add(
                dataManager.uploadWebsiteData(dataManager.getToken(), website)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->
                        view?.onUpdateSuccess(response.data)
                        view?.hideLoading()
                    }, { t ->
                        try {
                            // The server's error body is read as BaseNetworkResponse and its
                            // message goes to the view; an IOException while reading it is
                            // reported with its own message.
                            val error = (t as RetrofitException)
                                .getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(error.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }

                    })


            )
        else
            disposable.add(
                dataManager.updateWebsite(dataManager.getToken(), website)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response ->

                        view?.onUpdateSuccess(response.data)
                        view?.hideLoading()
                    }, { t ->
                        try {
                            val error = (t as RetrofitException)
                                .getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(error.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }

                    })


            )
    }

    override fun saveWebsite(websiteList: List<Website>) {
        // Saving is local and synchronous, with no request; the view is told afterwards so it can
        // close.
        dataManager.saveWebsiteData(websiteList)
        view?.onSave()
    }

    override fun deleteWebsite(websiteId: Int) {
        // The reply goes to the same onUpdateSuccess used for uploads and updates, so the view
        // uses its own flag to recognise a delete; errors are handled as in updateWebsiteData.
        disposable.add(
            dataManager.deleteWebsite(dataManager.getToken(), websiteId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.onUpdateSuccess(response.data)
                    view?.hideLoading()
                }, { t ->
                    try {
                        val error = (t as RetrofitException)
                            .getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(error.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }

                })


        )

    }


}
