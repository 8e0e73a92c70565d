/*
 * Presents and saves legality data for an attached view. Loading reads the value straight from
 * dataManager with no network call. An update sends the token and the new Legality on the io
 * scheduler, then handles the result on the ui scheduler. The subscription goes into the shared
 * CompositeDisposable, and every view call goes through the nullable view, so a detached view is
 * skipped.
 */
package com.oblania.work.memberisasiasli.ui.editform.legality

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

class EditLegalityPresenter<V: EditLegalityContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), EditLegalityContract.UserActionListener<V> {
    override fun getLegalityData() {
        // The data is read synchronously, so no loading indicator is shown; a null result is
        // passed on as is.
        view?.displayData(dataManager.getLegalityData())
    }

    override fun updateLegality(updateLegality: Legality) {
        // Loading is shown before the request starts, and each outcome below hides it.
        view?.showLoading()
        disposable.add(dataManager.updateLegality(dataManager.getToken(), updateLegality)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The response data is saved through dataManager before the view is told of
                // success.
                dataManager.saveLegalityData(it.data)
                view?.onUpdateSuccess()
                view?.hideLoading()
            }, {
                // The error body is parsed as BaseNetworkResponse so the server's message can be
                // shown; if parsing throws an IOException, that exception's message is shown
                // instead.
                val error = it as RetrofitException
                try {
                    val errorBody = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                    view?.hideLoading()
                    view?.onError(errorBody.message)
                } catch (e: IOException) {
                    view?.hideLoading()
                    view?.onError(e.message.toString())
                }
            }))
    }
}
