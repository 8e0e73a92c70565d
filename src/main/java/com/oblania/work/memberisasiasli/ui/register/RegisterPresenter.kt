/*
 * Checks that all three sign-up fields are filled, then sends them as a User through the data
 * manager's register call on the io scheduler and reports back on the ui scheduler. Both outcomes
 * hide the loading indicator first. A reply without the registered flag and a failed request both
 * end in onError.
 */
package com.oblania.work.memberisasiasli.ui.register

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.NetworkResponse
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import javax.inject.Inject

class RegisterPresenter<V : RegisterContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(dataManager, disposable, schedulerProvider), RegisterContract.UserActionListener<V> {

    override fun register(email: String, password: String, phone: String) {
        // Empty here means zero length, so a field holding only spaces passes and is sent. When a
        // field is empty, no loading indicator is shown.
        if (email.isEmpty() || password.isEmpty() || phone.isEmpty()) {
            view?.onFieldEmpty()
            return
        }

        view?.showLoading()
        disposable.add(
            dataManager.register(User(email = email, password = password, phone_mobile = phone))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response ->
                    view?.hideLoading()
                    // A reply can arrive and still refuse the sign-up. In that case its error
                    // field, turned into text with toString, becomes the message shown.
                    if (response.registered) view?.onRegisterSuccess()
                    else view?.onError(response.error.toString())
                }, { error ->
                    view?.hideLoading()
                    // The server tells why in the error body of its answer.
                    try {
                        view?.onError((error as RetrofitException).getErrorBodyAs(NetworkResponse::class.java).error.toString())
                    } catch (e: IOException) {
                        view?.onError(e.message.toString())
                    }
                })
        )
    }
}
