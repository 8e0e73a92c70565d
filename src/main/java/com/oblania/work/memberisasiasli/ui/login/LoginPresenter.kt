/*
 * Checks the login fields, then calls the data layer's login off the UI thread. On success it
 * stores the returned user and a bearer token before telling the view. Failures become view
 * messages, and HTTP 401 gets a fixed invalid-credentials text.
 */
package com.oblania.work.memberisasiasli.ui.login

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import retrofit2.HttpException

class LoginPresenter<V : LoginContract.View> @Inject constructor(dataManager: DataManager, disposable: CompositeDisposable, schedulerProvider: SchedulerProvider) : BasePresenter<V>(dataManager, disposable, schedulerProvider), LoginContract.UserActionListener<V> {

    override fun login(email: String, password: String) {
        // Loading is shown before validation, so each path below, whether success, error or failed
        // validation, ends with hideLoading.
        view?.showLoading()

        var result = true

        // The two checks run independently, so if both fields are empty the view gets both
        // callbacks before loading is hidden.
        if (email.isEmpty()) {
            view?.onEmailEmpty()
            result = false
        }

        if (password.isEmpty()) {
            view?.onPasswordEmpty()
            result = false
        }

        if (result) {
            // The subscription is kept in the shared CompositeDisposable. The request runs on the
            // io scheduler, and callbacks arrive on the ui scheduler, where the view is called.
            disposable.add(
                    dataManager
                            .login(email, password)
                            .subscribeOn(schedulerProvider.io())
                            .observeOn(schedulerProvider.ui())
                            .subscribe({ response ->
                                val user = response.data[0]
                                user.password = password
                                dataManager.saveUserData(user)
                                // The token is saved with a Bearer prefix, so a token abc is
                                // stored as Bearer abc.
                                dataManager.saveToken("Bearer " + user.token)

                                view?.onLoginSuccess()
                                view?.hideLoading()
                            }, { e ->
                                view?.hideLoading()
                                e.printStackTrace()
                                // HTTP status codes from either exception type go through
                                // handleError; any other error shows its own message.
                                when (e) {
                                    is HttpException -> handleError(e.code(), e)
                                    is RetrofitException -> handleError(e.response.code(), e)
                                    else -> view?.onError(e.message.toString())
                                }
                            })
            )
        } else {
            view?.hideLoading()
        }
    }

    private fun handleError(code: Int, throwable: Throwable) {
        when(code) {
            401 -> view?.onError("Email & Password tidak valid")
            else -> view?.onError(throwable.message.toString())
        }
    }
}
