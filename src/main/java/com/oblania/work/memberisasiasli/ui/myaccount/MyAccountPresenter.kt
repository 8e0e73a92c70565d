/*
 * Connects the account view to the user data held by the base presenter's data manager, and
 * handles logout.
 */
package com.oblania.work.memberisasiasli.ui.myaccount

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MyAccountPresenter<V : MyAccountContract.View> @Inject constructor(
    dataManager: DataManager,
    disposable: CompositeDisposable,
    schedulerProvider: SchedulerProvider
) : BasePresenter<V>(
    dataManager,
    disposable,
    schedulerProvider
), MyAccountContract.UserActionListener<V> {

    override fun getUserData() {
        // Reads synchronously on the calling thread; if no view is attached, the result is
        // dropped.
        getView()?.displayUserData(getDataManager().getUserData())
    }

    override fun logout() {
        // The data manager's logout runs first, and only then is the view told to navigate away.
        getDataManager().logout()
        getView()?.onLogout()
    }
}
