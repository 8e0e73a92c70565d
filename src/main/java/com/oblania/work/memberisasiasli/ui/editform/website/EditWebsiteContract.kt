/*
 * Declares the callbacks the presenter gives the website edit screen and the actions that screen
 * asks of its presenter.
 */
package com.oblania.work.memberisasiasli.ui.editform.website

import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface EditWebsiteContract {
    interface View : BaseView{
        fun displayData(websiteList: List<Website>, userID: Int)
        fun onUpdateSuccess(website: Website)
        fun onSave()
    }

    interface UserActionListener<V : View> : IBasePresenter<V> {
        fun getWebsiteData()
        /**
         * Covers both new websites (id 0) and edits of existing ones.
         */
        fun updateWebsiteData(website: Website)
        fun saveWebsite(websiteList: List<Website>)
        fun deleteWebsite(websiteId: Int)
    }
}
