/*
 * Pairs the branch-edit screen with its presenter: the presenter handles updateBranch,
 * getBranchData, saveBranch and deleteBranch, and reports results through onUpdateSuccess,
 * displayData and onSave.
 */
package com.oblania.work.memberisasiasli.ui.editform.branch

import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditBranchContract {
    interface View : BaseView {
        fun onUpdateSuccess(branch: Branch)
        fun displayData(branchList: List<Branch>, merchantId: Int)
        fun onSave()

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun updateBranch(branch: Branch)
        fun getBranchData()
        fun saveBranch(branchList: List<Branch>)
        fun deleteBranch(branchId:Int)

    }
}
