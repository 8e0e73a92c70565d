/*
 * Defines the website step's two sides: the view shows stored websites and learns when an upload
 * finished, while the listener loads stored websites and saves an edited list.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.websitedata

import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface WebsiteDataContract {

    interface View : BaseView {

        fun displayData(websites: List<Website>)

        fun onUploadSuccess()

    }

    interface UserActionListener<V : View> : IBasePresenter<V> {

        fun getWebsiteData()

        fun saveWebsiteData(websites: MutableList<Website>)

    }

}
