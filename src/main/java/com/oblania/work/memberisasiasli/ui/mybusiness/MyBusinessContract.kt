/*
 * Defines the contract between the business-profile screen and its presenter: the presenter loads
 * stored business data or resubmits a rejected application, and the view renders merchant details
 * and toggles the resubmit option.
 */
package com.oblania.work.memberisasiasli.ui.mybusiness

import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BaseView
import com.oblania.work.memberisasiasli.ui.base.IBasePresenter

interface MyBusinessContract{
    interface UserActionListener<V:View>: IBasePresenter<V>{
        fun getBusinessData()
        fun resubmitApplication()
    }

    interface View:BaseView{
        fun displayMerchantData(merchant: Merchant?,merchantLogo:String?,services:List<Service>?,branches:List<Branch>?);
        fun displayRejectedUser(rejected:Boolean)
    }
}
