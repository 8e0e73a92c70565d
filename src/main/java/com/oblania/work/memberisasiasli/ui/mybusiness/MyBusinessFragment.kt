/*
 * Shows the user's business profile as an expandable list, with a resubmit button for rejected
 * applications. After injection and attach, the fragment asks the presenter for data, and the
 * presenter calls back into displayMerchantData. That method flattens merchant, service and branch
 * data into header and row lists for ExpandableListAdapter. displayRejectedUser toggles the button
 * that starts resubmission.
 */
package com.oblania.work.memberisasiasli.ui.mybusiness

import android.app.ProgressDialog
import android.os.Bundle

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.utils.ExpandableListAdapter
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.showLoading

import kotlinx.android.synthetic.main.fragment_my_business.*

import javax.inject.Inject

class MyBusinessFragment : BaseFragment(), MyBusinessContract.View {

    @Inject
    lateinit var presenter: MyBusinessPresenter<MyBusinessContract.View>

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_business
    }

    /**
     * Attaching must come before getBusinessData, since the presenter delivers data synchronously
     * through its view reference. The dialog is created first so that showLoading has an instance.
     */
    override fun onLoadFragment(saveInstance: Bundle?) {
        if(activityComponent != null){
            activityComponent?.inject(this)
            onAttachView()

            progressDialog = ProgressDialog(requireContext())

            presenter.getBusinessData()
        }

        btnResubmit.setOnClickListener{
            presenter.resubmitApplication()
        }
    }

    lateinit var progressDialog:ProgressDialog

    /**
     * Group titles and their child rows; listItem is keyed by the header text, so the three
     * headers must stay distinct.
     */
    var listHeader = ArrayList<String>()
    var listItem = HashMap<String, List<String>>()

    fun prepareListData(merchant: Merchant?, services: List<Service>?, branches:List<Branch>?){
        // Cleared first because the data is reloaded after a successful resubmission, and
        // appending again would duplicate the groups.
        listHeader.clear()
        listItem.clear()

        listHeader.add("Data Usaha")
        listHeader.add("Data Layanan Usaha")
        listHeader.add("Data Cabang")

        val businessMerchant = ArrayList<String>()
        // A null merchant still yields rows, with each missing value rendered as the text null by
        // string concatenation.
        businessMerchant.add("Nama Usaha\t: "+ merchant?.name)
        businessMerchant.add("Tahun Berdiri\t: "+ merchant?.since)
        businessMerchant.add("Jam Buka\t\t\t: "+ merchant?.time_open+" - "+ merchant?.time_close)
        businessMerchant.add("Workshop\t\t\t: "+" "+ merchant?.workshop+" unit")
        businessMerchant.add("Pegawai\t\t\t\t: "+" "+ merchant?.employee+" orang")

        val businessServices = ArrayList<String>()
        services?.forEach {
            // Each service becomes one row, for example service Servis, price 50000 and time 3
            // give "Servis - 50000 - 3 hari"; branches contribute only their names.
            businessServices.add(it.service+" - "+it.price+" - "+it.time+" hari")
        }
        val businessBranches = ArrayList<Branch>()
        branches?.let {
            businessBranches.addAll(it)
        }

        listItem[listHeader[0]] = businessMerchant
        listItem[listHeader[1]] = businessServices
        listItem[listHeader[2]] = businessBranches.map {
            it.name
        }

    }

    /**
     * Detaches before the views go away so the presenter stops calling into this fragment.
     */
    override fun onDestroyView() {
        onDetachView()
        super.onDestroyView()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun showLoading() {
        progressDialog.showLoading()
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun onError(message: String) {
        // Anchored on the activity's content view, so the fragment must be attached to an
        // activity.
        Snackbar.make(activity?.findViewById(android.R.id.content)!!,message,Snackbar.LENGTH_SHORT).show()
    }

    override fun displayMerchantData(
        merchant: Merchant?,
        merchantLogo: String?,
        services: List<Service>?,
        branches: List<Branch>?
    ) {
        prepareListData(merchant,services,branches)
        // A new adapter is built on every call over the freshly rebuilt lists, and the first
        // group, the business data, opens expanded.
        val listAdapter = ExpandableListAdapter(context!!, listHeader, listItem)
        expService.setAdapter(listAdapter)
        expService.expandGroup(0)
    }

    override fun displayRejectedUser(rejected: Boolean) {
        if(rejected){
            btnResubmit.show()
        }else{
            btnResubmit.hide()
        }
    }
}
