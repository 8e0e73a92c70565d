/*
 * Provides an activity for editing a merchant's profile. On start it injects and attaches its
 * presenter, fills the form from the presenter's stored merchant, and wires time pickers and a
 * save button. Save checks the inputs, builds a Merchant from the form fields alone and hands it
 * to the presenter. The presenter answers through showLoading and hideLoading, onUpdateSuccess,
 * which closes the screen, or onError, which keeps it open. The presenter is detached in
 * onDestroy.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchant

import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import kotlinx.android.synthetic.main.fragment_merchant_data.*

import javax.inject.Inject

class EditMerchantActivity : BaseActivity(), EditMerchantContract.View {
    @Inject
    lateinit var presenter: EditMerchantPresenter<EditMerchantContract.View>
    /**
     * Set in onActivityReady before any presenter call, so showLoading and hideLoading always find
     * it initialised.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onActivityReady(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        // Injection has to come first, since presenter is lateinit; the view is attached before
        // the first presenter call below.
        onAttachView()

        progressDialog = ProgressDialog(this)

        // The layout's next button is relabelled here to act as the save button.
        btnNext.text = "Simpan"
        presenter.getMerchantData()

        // Time fields hold "HH:mm"; the picker starts at the current value
        etTimeOpen.setOnClickListener {
            // Splitting "08:30" gives hour 8 and minute 30, and "8" alone gives hour 8 and minute
            // 0, because getOrNull(1) is null.
            val time = etTimeOpen.text.toString().split(":")
            val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                etTimeOpen.setText("${String.format("%02d", hourOfDay)}:${String.format("%02d",minute)}")
            }
            // Expects "HH:mm"; an empty or malformed field opens the picker at 07:00, as the
            // registration form does.
            val dialog = TimePickerDialog(this, listener, time[0].toIntOrNull() ?: 7, time.getOrNull(1)?.toIntOrNull() ?: 0, true)
            dialog.setTitle("Jam Buka")
            dialog.show()
        }

        etTimeClose.setOnClickListener {
            val time = etTimeClose.text.toString().split(":")
            val listener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                etTimeClose.setText("${String.format("%02d", hourOfDay)}:${String.format("%02d",minute)}")
            }
            // An empty or malformed field opens the picker at 20:00.
            val dialog = TimePickerDialog(this, listener, time[0].toIntOrNull() ?: 20, time.getOrNull(1)?.toIntOrNull() ?: 0, true)
            dialog.setTitle("Jam Tutup")
            dialog.show()
        }

        btnBack.setOnClickListener {
            // Back closes the screen without saving.
            finish()
        }

        btnNext.setOnClickListener {
            // All values are read as raw text; only employee and workshop are converted, and only
            // after the check below passes.
            val name = etMerchantName.text.toString()
            val address = etMerchantAddress.text.toString()
            val phone = etMerchantPhone.text.toString()
            val timeOpen = etTimeOpen.text.toString()
            val timeClose = etTimeClose.text.toString()
            val since = etSince.text.toString()
            val employee = etEmployee.text.toString()
            val workshop = etWorkshop.text.toString()

            // Every field must be non-empty, and employee and workshop whole numbers that fit an
            // Int, before building the update; otherwise only a snackbar is shown.
            if(name.isNotEmpty() && address.isNotEmpty() && phone.isNotEmpty() && timeOpen.isNotEmpty() && timeClose.isNotEmpty() && since.isNotEmpty() && employee.toIntOrNull() != null && workshop.toIntOrNull() != null) {
                // A new Merchant is built, so only the fields set here carry the form's values.
                val updateMerchant = Merchant()
                updateMerchant.name = name
                updateMerchant.address = address
                updateMerchant.phone = phone
                updateMerchant.time_open = timeOpen
                updateMerchant.time_close = timeClose
                updateMerchant.since = since
                // Employee and workshop are whole numbers, as checked above.
                updateMerchant.employee = employee.toInt()
                updateMerchant.workshop = workshop.toInt()

                presenter.updateMerchant(updateMerchant)
            } else {
                // The snackbar is anchored on btnBack and no request is sent.
                Snackbar.make(btnBack, getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy, so no later result reaches this
        // activity.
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
        // Shown while the presenter sends the update; hideLoading closes the same dialog.
        progressDialog.showLoading("Mengubah data anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun displayData(merchant: Merchant?) {
        // A null merchant gives null to every setText call, so the form starts empty.
        etMerchantName.setText(merchant?.name)
        etMerchantAddress.setText(merchant?.address)
        etMerchantPhone.setText(merchant?.phone)
        etTimeOpen.setText(merchant?.time_open)
        etTimeClose.setText(merchant?.time_close)
        etSince.setText(merchant?.since)
        // With a null merchant these fields stay empty.
        etEmployee.setText(merchant?.employee?.toString())
        etWorkshop.setText(merchant?.workshop?.toString())
    }

    override fun onUpdateSuccess() {
        val toast = Toast.makeText(this, "Data usaha berhasil diubah", Toast.LENGTH_SHORT)
        toast.show()
        // After a successful save the screen closes and returns to its caller.
        finish()
    }

    override fun onError(message: String) {
        // On error the activity stays open with the user's input intact, so the user can correct
        // it and save again.
        val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun getLayoutId(): Int {
        // The activity reuses the merchant data form layout, whose views are reached through the
        // synthetic imports.
        return R.layout.fragment_merchant_data
    }

}
