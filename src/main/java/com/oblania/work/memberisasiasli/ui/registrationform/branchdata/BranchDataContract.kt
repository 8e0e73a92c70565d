/*
 * Defines the contract between the branch data screen and its presenter: the presenter saves or
 * fetches branch lists, and the view shows them or reacts to a successful upload.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.branchdata

import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface BranchDataContract {

    interface View : BaseView {

        fun onUploadSuccess()

        fun displayData(branches: List<Branch>)

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {

        fun saveBranchData(branches: List<Branch>)

        fun getBranchData()

    }

}
