package com.oblania.work.memberisasiasli.ui.registrationform.branchdata

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class BranchDataPresenter<V: BranchDataContract.View> @Inject
constructor (dataManager: DataManager,
             disposable: CompositeDisposable,
             schedulerProvider: SchedulerProvider):
    BasePresenter<V>(dataManager, disposable, schedulerProvider), BranchDataContract.UserActionListener<V> {

    // Shows only what the data manager already holds; when nothing is stored the view is left
    // unchanged.
    override fun getBranchData() {
        val branchData = dataManager.getBranchData()
        if (branchData != null) view?.displayData(branchData)
    }

    override fun saveBranchData(branches: List<Branch>) {
        view?.showLoading()
        // The list is stored locally before any upload starts, so it is kept even if every upload
        // fails.
        dataManager.saveBranchData(branches)
        // A branch that holds the id of an earlier upload is on the server already and is not sent
        // again.
        val newBranches = branches.filter { it.id == 0 }

        // Number of finished uploads; success is reported once every new branch is uploaded
        var counter = 0

        // With no new branches the loop never runs and no callback could report success, so success
        // is reported here directly.
        if (newBranches.isEmpty()) {
            view?.hideLoading()
            view?.onUploadSuccess()
        }

        for (branch in newBranches) {
            // Without stored merchant data each branch is sent with merchant id 0.
            branch.merchant_id = dataManager.getMerchantData()?.id ?: 0
            disposable.add(dataManager.uploadBranchData(dataManager.getToken(), branch)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({
                        // Callbacks run on the UI scheduler, so this counter is only touched on
                        // one thread. With three branches success fires once, on the third
                        // completion. The branch keeps its server id, and the stored list with it.
                        branch.id = it.data.id
                        dataManager.saveBranchData(branches)
                        counter++
                        if (counter == newBranches.size) {
                            view?.hideLoading()
                            view?.onUploadSuccess()
                        }
                    }, { e ->
                        try {
                            // Each failing upload reports its own error, so several failures show
                            // several messages and success is never reported.
                            val errorBody = (e as RetrofitException)
                                    .getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(errorBody.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            view?.onError(e.message.toString())
                        }
                    }))
        }
    }
}
