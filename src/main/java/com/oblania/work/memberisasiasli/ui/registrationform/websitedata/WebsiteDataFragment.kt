/*
 * Collects the websites for one registration step. The injected presenter is attached when the
 * view is created and detached when it is destroyed. Typed entries are added to the adapter's
 * list, and the first resume asks the presenter for stored websites, which replace that list. Next
 * hands the adapter's list to the presenter, whose success callback moves the host activity
 * forward, while Back asks the activity to step back.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.websitedata

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.adapter.WebsiteAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_website_data.view.*
import javax.inject.Inject

class WebsiteDataFragment: BaseFragment(), WebsiteDataContract.View {

    @Inject
    lateinit var presenter: WebsiteDataPresenter<WebsiteDataContract.View>

    lateinit var adapter: WebsiteAdapter
    lateinit var parent: RegistrationFormActivity
    lateinit var progressDialog: ProgressDialog
    override fun onLoadFragment(saveInstance: Bundle?) {
        // The presenter must be injected before onAttachView, which hands this view to it.
        if (getActivityComponent() != null) {
            getActivityComponent()?.inject(this)
            onAttachView()
        }

        // The host must be a RegistrationFormActivity, because the back and next steps are routed
        // through it.
        parent = activity as RegistrationFormActivity
        progressDialog = ProgressDialog(requireContext())
        // Choosing an item copies its address into the text field for editing.
        adapter = WebsiteAdapter(context, { website ->
            requireView().etWebsite.setText(website.website)
        }, {

        })

        requireView().rvWebsite.adapter = adapter
        requireView().rvWebsite.layoutManager = LinearLayoutManager(context)

        requireView().btnAddWebsite.setOnClickListener {
            val website = requireView().etWebsite.text.toString()
            // Empty input adds nothing, and the field is cleared only after an entry is added.
            if (website.isNotEmpty()) {
                val data = Website()
                data.website = website
                adapter.addWebsite(data)
                adapter.notifyDataSetChanged()
                requireView().etWebsite.setText("")
            }
        }

        requireView().btnBack.setOnClickListener {
             parent.onBackClick(RegistrationFormActivity.WEBSITE)
        }

        requireView().btnNext.setOnClickListener {
            // The whole list goes to the presenter, stored entries included; the presenter picks
            // the ones to upload.
            presenter.saveWebsiteData(adapter.websiteList)
        }
    }

    override fun onResume() {
        super.onResume()

        // Loads stored websites at the first resume only, so a later one keeps whatever list the
        // adapter holds, unsaved additions included.
        if (!hasPaused()) presenter.getWebsiteData()
    }

    override fun onDestroyView() {
        // Detaching before the superclass teardown stops the presenter from reaching this view
        // once its widgets are gone.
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
        progressDialog.showLoading("Sedang mengunggah data website anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_website_data
    }

    override fun displayData(websites: List<Website>) {
        // The adapter gets a mutable copy, so entries added later stay out of the caller's list.
        adapter.websiteList = websites.toMutableList()
    }

    override fun onUploadSuccess() {
        // WEBSITE tells the activity which step finished.
        parent.onNextClick(RegistrationFormActivity.WEBSITE)
    }

    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
