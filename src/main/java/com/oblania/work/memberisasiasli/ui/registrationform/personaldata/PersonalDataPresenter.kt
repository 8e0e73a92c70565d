/*
 * Loads the stored user into the personal-data view and uploads edits to it. savePersonalData
 * merges the edited user with fields from the stored user, saves the result locally, then uploads
 * it. On success the server's copy replaces the local one but keeps the local password. On failure
 * the user stored before the edit is put back. Both outcomes arrive on the ui scheduler and hide
 * the loading indicator.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.personaldata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class PersonalDataPresenter<V : PersonalDataContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
): BasePresenter<V>(dataManager, disposable, schedulerProvider), PersonalDataContract.UserActionListener<V> {

    override fun getPersonalData() {
        val user = dataManager.getUserData()
        // With no stored user the view is left as it is.
        if(user != null) { view?.displayData(user) }
    }

    override fun savePersonalData(user: User) {
        view?.showLoading()

        // Saving needs a stored user; without one this throws before any upload starts,
        // and the loading indicator shown above stays up.
        val oldUser = dataManager.getUserData()!!
        // id, email, password and area_id are overwritten with the stored user's values, so the
        // record saved and uploaded keeps the stored account identity.
        user.apply {
            this.id = oldUser.id
            this.email = oldUser.email
            this.password = oldUser.password
            this.area_id = oldUser.area_id
        }

        // Saved before the upload, because the request below reads this merged user back through
        // getUserData.
        dataManager.saveUserData(user)

        disposable.add(
            dataManager.uploadPersonalData(dataManager.getToken(), dataManager.getUserData())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(
                {
                    // Success
                    val data = it.data
                    // The password is read from the merged user saved before the upload, or is
                    // empty if no user is stored by then.
                    data.password = dataManager.getUserData()?.password ?: ""
                    dataManager.saveUserData(data)
                    view?.hideLoading()
                    view?.onUploadSuccess()
                },
                {
                    // Error
                    val error = it as RetrofitException
                    // Undoes the local save above by restoring the user read before the merge.
                    dataManager.saveUserData(oldUser)
                    try {
                        // The server's message comes from the error body parsed as
                        // BaseNetworkResponse; if reading it throws IOException, that exception's
                        // message is shown instead.
                        val errorBody = error.getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(errorBody.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                }
            )
        )
    }
}
