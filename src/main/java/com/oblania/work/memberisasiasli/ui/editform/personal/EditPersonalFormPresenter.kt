/*
 * Reads the stored user for display and sends personal-data updates over the network. An update
 * shows loading and calls the data manager with the stored token on the io scheduler. Then, on the
 * ui scheduler, it saves the returned user locally and tells the view. Each subscription is added
 * to the shared disposable, so it can be cleared with the presenter.
 */
package com.oblania.work.memberisasiasli.ui.editform.personal

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

class EditPersonalFormPresenter<V : EditPersonalFormContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), EditPersonalFormContract.UserActionListener<V> {

    override fun getData() {
        // Synchronous: the user comes straight from the data manager, with no network request.
        view?.displayData(dataManager.getUserData())
    }

    override fun updatePersonalData(updateUser: User) {
        view?.showLoading()
        disposable.add(dataManager.updateUser(dataManager.getToken(), updateUser)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // The response does not carry the password, so keep the one that was sent
                    it.data.password = updateUser.password
                    // The user is saved only after the password is restored, so the stored copy
                    // keeps it.
                    dataManager.saveUserData(it.data)
                    view?.hideLoading()
                    view?.onUpdateSuccess()
                },
                {
                    try {
                        // The error body is parsed as a BaseNetworkResponse and its message is
                        // shown. If reading it throws IOException, that exception's message is
                        // shown instead, as the text "null" when it has none.
                        val error = (it as RetrofitException).getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(error.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                }
            ))
    }
}
