/*
 * Screen for editing a merchant's service list. It loads the list through the presenter and lets
 * the user tap an item to load it into the three form fields. From those fields the user can add
 * or update an entry, and items can also be deleted. Either bottom button saves the adapter's
 * whole list, and the screen closes once the save succeeds. The isDelete flag ties each delete
 * request to the next onUpdateSuccess call, so a deleted service is not added back.
 */
package com.oblania.work.memberisasiasli.ui.editform.service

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
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.adapter.ServiceAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

/**
 * EditServiceActivity
 */
class EditServiceActivity : BaseActivity(), EditServiceContract.View {
    @Inject
    lateinit var presenter: EditServicePresenter<EditServiceContract.View>
    lateinit var adapter: ServiceAdapter
    lateinit var progressDialog: ProgressDialog
    /**
     * Id of the service last picked from the list, sent with the next add; 0 means no item was
     * picked.
     */
    var id = 0
    /**
     * Set from the picked item or from displayData, and kept after an add, unlike id.
     */
    var merchantId = 0
    var isDelete = false

    override fun getLayoutId() = R.layout.fragment_service_data

    override fun onActivityReady(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        onAttachView()

        progressDialog = ProgressDialog(this)

        // The first callback fills the form from a tapped service so it can be edited; the second
        // receives an id and asks the presenter to delete it.
        adapter = ServiceAdapter(
            this,
            {
                findViewById<EditText>(R.id.etService).setText(it.service)
                findViewById<EditText>(R.id.etPrice).setText(it.price)
                findViewById<EditText>(R.id.etTime).setText(it.time)
                id = it.id
                merchantId = it.merchant_id
            },
            {
                // Set before the call so that the success callback that follows does not add the
                // service to the list.
                isDelete = true
                presenter.deleteService(it)
            }
        )
        findViewById<RecyclerView>(R.id.rvService).adapter = adapter
        findViewById<RecyclerView>(R.id.rvService).layoutManager = LinearLayoutManager(this)
        findViewById<Button>(R.id.btnNext).text = "Simpan"

        presenter.getServiceData()

        findViewById<Button>(R.id.btnAddService).setOnClickListener {
            val service = findViewById<EditText>(R.id.etService).text.toString()
            val price = findViewById<EditText>(R.id.etPrice).text.toString()
            val time = findViewById<EditText>(R.id.etTime).text.toString()

            // All three fields must be non-empty; price and time get no format check and are sent
            // as text.
            if (
                service.isNotEmpty() &&
                price.isNotEmpty() &&
                time.isNotEmpty()
            ) {
                val newService = Service()
                newService.service = service
                newService.price = price
                newService.time = time
                newService.id = id
                newService.merchant_id = merchantId
                // The list is not changed here; the service is added only when onUpdateSuccess
                // reports it.
                presenter.updateServiceData(newService)
                findViewById<EditText>(R.id.etService).setText("")
                findViewById<EditText>(R.id.etPrice).setText("")
                findViewById<EditText>(R.id.etTime).setText("")
                // Reset so the next entry is new unless another item is picked; the merchant id is
                // left as it is.
                id = 0
            } else {
                Snackbar.make(findViewById<Button>(R.id.btnBack), "Field tidak boleh kosong", Snackbar.LENGTH_SHORT).show()
            }
        }

        findViewById<Button>(R.id.btnBack).setOnClickListener {
            // Both buttons save the same way, and saving needs at least one service in the
            // adapter.
            if (adapter.serviceList.size > 0) {
                presenter.saveService(adapter.serviceList)
            } else {
                Snackbar.make(findViewById<Button>(R.id.btnBack), "Belum ada layanan yang ditambahkan", Snackbar.LENGTH_SHORT).show()
            }
        }

        findViewById<Button>(R.id.btnNext).setOnClickListener {
            if (adapter.serviceList.size > 0) {
                presenter.saveService(adapter.serviceList)
            } else {
                Snackbar.make(findViewById<Button>(R.id.btnBack), "Belum ada layanan yang ditambahkan", Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        onDetachView()
        super.onDestroy()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun showLoading() {
        progressDialog.showLoading("Mengubah data anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun displayData(serviceList: List<Service>, merchantId: Int) {
        this.merchantId = merchantId
        // The incoming list is copied into a new mutable list for the adapter.
        adapter.serviceList = serviceList.toMutableList()
    }

    override fun onUpdateSuccess(service: Service) {
        // A success that follows a delete adds nothing, and the flag is cleared either way, so one
        // delete suppresses only one addition.
        if (!isDelete) {
            adapter.addService(service)
            adapter.notifyDataSetChanged()
        }
        isDelete = false
    }

    override fun onSave() {
        val toast = Toast.makeText(this, "Data layanan berhasil diubah", Toast.LENGTH_SHORT)
        toast.show()
        // The screen closes only after the presenter reports a successful save.
        finish()
    }

    override fun onError(message: String) {
        // A failed delete clears the flag too, so the next added service is listed.
        isDelete = false
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }
}
