/*
 * Sends a branch form's reads and writes between the view, the local store and the server.
 * getBranchData reads the stored merchant and branch. updateBranch creates or updates a branch
 * depending on its id, and deleteBranch removes one by id. Each network call runs on the io
 * scheduler, reports on the ui scheduler and is held in the shared disposable. A success passes
 * the returned branch to onUpdateSuccess, and a failure shows the server's error message.
 * saveBranch only stores a list locally.
 */
package com.oblania.work.memberisasiasli.ui.editform.branch

import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BasePresenter
import com.oblania.work.memberisasiasli.utils.RetrofitException
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import javax.inject.Inject

class EditBranchPresenter<V : EditBranchContract.View> @Inject constructor(
        dataManager: DataManager,
        disposable: CompositeDisposable,
        schedulerProvider: SchedulerProvider) : BasePresenter<V>(dataManager, disposable, schedulerProvider), EditBranchContract.UserActionListener<V> {

    override fun getBranchData() {
        // With no stored merchant the id falls back to 0, so displayData always gets a number.
        val merchantId: Int = dataManager.getMerchantData()?.id ?: 0
        // When no branch is stored, displayData is not called and the form stays as it is.
        dataManager.getBranchData()?.let { view?.displayData(it, merchantId) }
    }

    override fun updateBranch(branch: Branch) {
        view?.showLoading()
        // An id of 0 marks a branch that the server does not have yet, so it goes to
        // uploadBranchData. Any other id, for example 5, goes to updateBranch with the same token
        // and branch.
        if(branch.id == 0)
            disposable.add(dataManager.uploadBranchData(dataManager.getToken(), branch)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ response: BaseNetworkResponse<Branch> ->
                        view?.onUpdateSuccess(response.data)
                        view?.hideLoading()
                    }) { e: Throwable? ->
                        try {
                            // The error body is read as a BaseNetworkResponse so that the server's
                            // own message reaches the view. An IOException thrown while reading it
                            // is caught below, and that exception's text is shown instead.
                            val response: BaseNetworkResponse<Branch> = (e as RetrofitException).getErrorBodyAs(BaseNetworkResponse::class.java)
                            view?.hideLoading()
                            view?.onError(response.message)
                        } catch (e: IOException) {
                            view?.hideLoading()
                            // toString on a null message gives the text "null", so onError always
                            // receives a String.
                            view?.onError(e.message.toString())
                        }
                    })
        else disposable.add(dataManager.updateBranch(dataManager.getToken(), branch)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseNetworkResponse<Branch> ->
                    view?.onUpdateSuccess(response.data)
                    view?.hideLoading()
                }) { e: Throwable? ->
                    try {
                        val response: BaseNetworkResponse<Branch> = (e as RetrofitException).getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(response.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                })
    }

    override fun deleteBranch(branchId: Int) {
        // Success and failure are handled as in updateBranch, and the branch in the response goes
        // to onUpdateSuccess.
        disposable.add(dataManager.deleteBranch(dataManager.getToken(), branchId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ response: BaseNetworkResponse<Branch> ->
                    view?.onUpdateSuccess(response.data)
                    view?.hideLoading()
                }) { e: Throwable? ->
                    try {
                        val response: BaseNetworkResponse<Branch> = (e as RetrofitException).getErrorBodyAs(BaseNetworkResponse::class.java)
                        view?.hideLoading()
                        view?.onError(response.message)
                    } catch (e: IOException) {
                        view?.hideLoading()
                        view?.onError(e.message.toString())
                    }
                })
    }

    override fun saveBranch(branchList: List<Branch>) {
        // The list is stored without any network call, and the view is told right after.
        dataManager.saveBranchData(branchList)
        view?.onSave()
    }

}
