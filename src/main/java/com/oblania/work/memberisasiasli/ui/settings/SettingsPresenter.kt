/*
 * Presenter for the settings screen that turns a confirmed logout into a data-layer logout
 * followed by a callback to the attached view.
 */
package com.oblania.work.memberisasiasli.ui.settings

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SettingsPresenter<V: SettingsContract.View> @Inject constructor(dataManager: DataManager,
                                                                       disposable: CompositeDisposable,
                                                                       schedulerProvider: SchedulerProvider) :
        BasePresenter<V>(dataManager, disposable, schedulerProvider) , SettingsContract.UserActionListener<V> {

    override fun logout() {
        dataManager.logout()
        // Data is cleared first and navigation comes second; if no view is attached, the ?. call
        // skips navigation, but the logout has already happened.
        view?.onLogout()
    }

}
