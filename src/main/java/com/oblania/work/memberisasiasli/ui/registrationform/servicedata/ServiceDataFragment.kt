/*
 * Collects a list of services for the registration flow and passes it to the presenter for upload.
 * The add button appends entries typed into three text fields to the ServiceAdapter's list. The
 * next button hands that list to the presenter, which calls back onUploadSuccess to move the
 * activity on, or onError to show a toast. The presenter is injected and attached in
 * onLoadFragment and detached in onDestroyView. Stored services replace the adapter list on the
 * first resume.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.servicedata

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Service
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.adapter.ServiceAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import javax.inject.Inject

class ServiceDataFragment : BaseFragment(), ServiceDataContract.View {

    /**
     * Set in onLoadFragment by casting the host activity, and used for back and next navigation
     * with the SERVICE step.
     */
    lateinit var parent: RegistrationFormActivity
    lateinit var progressDialog: ProgressDialog
    /**
     * Filled by the activity component in onLoadFragment and attached to this view there.
     */
    @Inject lateinit var presenter: ServiceDataPresenter<ServiceDataContract.View>
    lateinit var adapter: ServiceAdapter
    override fun onLoadFragment(saveInstance: Bundle?) {
        if(getActivityComponent() != null) {
            getActivityComponent()?.inject(this)
            onAttachView()
        }

        parent = activity as RegistrationFormActivity
        progressDialog = ProgressDialog(requireContext())
        // The first callback receives a Service and copies its service, price and time into the
        // three input fields; the second callback is empty.
        adapter = ServiceAdapter(context,{
            requireView().findViewById<EditText>(R.id.etService).setText(it.service)
            requireView().findViewById<EditText>(R.id.etPrice).setText(it.price)
            requireView().findViewById<EditText>(R.id.etTime).setText(it.time)
        }, {

        })

        requireView().findViewById<RecyclerView>(R.id.rvService).apply {
            adapter = this@ServiceDataFragment.adapter
            layoutManager = LinearLayoutManager(this@ServiceDataFragment.context)
        }

        requireView().findViewById<Button>(R.id.btnAddService).setOnClickListener {
            val service = requireView().findViewById<EditText>(R.id.etService).text.toString()
            val price = requireView().findViewById<EditText>(R.id.etPrice).text.toString()
            val time = requireView().findViewById<EditText>(R.id.etTime).text.toString()

            // All three fields must be filled. For example, with price and time typed but service
            // blank, nothing is added and the typed text stays.
            if(service.isNotEmpty() && price.isNotEmpty() && time.isNotEmpty()) {
                val serviceData = Service().apply {
                    this.service = service
                    this.price = price
                    this.time = time
                }

                adapter.addService(serviceData)
                // The whole list is redrawn after the add, and then the fields are cleared for the
                // next entry.
                adapter.notifyDataSetChanged()

                requireView().findViewById<EditText>(R.id.etService).setText("")
                requireView().findViewById<EditText>(R.id.etPrice).setText("")
                requireView().findViewById<EditText>(R.id.etTime).setText("")
            }
        }

        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener {
            parent.onBackClick(RegistrationFormActivity.SERVICE)
        }

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            // With zero services the step is not passed; a snackbar anchored on the back button
            // asks for a service instead.
            if(adapter.getServiceList().size > 0) {
                presenter.saveServiceData(adapter.getServiceList())
            } else {
                Snackbar.make(
                    requireView().findViewById(R.id.btnBack),
                    "Belum ada layanan yang ditambahkan",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_service_data

    /**
     * Stored services fill the adapter list at the first resume only, so coming back to the app
     * keeps the services added since.
     */
    override fun onResume() {
        super.onResume()
        if (!hasPaused()) presenter.getServiceData()
    }

    override fun onDestroyView() {
        // Detaching first means results that arrive after teardown find no view to update.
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
        progressDialog.showLoading("Sedang mengunggah data layanan anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onUploadSuccess() {
        // Moves the registration flow past the SERVICE step once the presenter reports the upload
        // done.
        parent.onNextClick(RegistrationFormActivity.SERVICE)
    }

    override fun displayServiceData(services: List<Service>) {
        // toMutableList copies the stored list, so later adds to the adapter do not change the
        // list passed in.
        adapter.setServiceList(services.toMutableList())
    }
}
