/*
 * Runs the merchant step of the registration form, where the user fills in name, address, phone,
 * opening and closing times, since, employee and workshop, and a checked Merchant is passed to the
 * presenter. Opening and closing times come from 24-hour time pickers and are written as HH:mm.
 * The presenter is injected and attached in onLoadFragment and detached in onDestroyView. It calls
 * back displayData to fill the fields, showLoading and hideLoading around the upload, and then
 * onUploadSuccess or onError. The back and next steps both report to the host
 * RegistrationFormActivity with the MERCHANT key.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantdata

import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TimePicker
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Merchant
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

class MerchantDataFragment : BaseFragment(), MerchantDataContract.View {
    /**
     * Set in onLoadFragment by casting the host activity, which throws ClassCastException if the
     * host is any other activity type.
     */
    lateinit var parent: RegistrationFormActivity

    @Inject
    lateinit var presenter: MerchantDataPresenter<MerchantDataContract.View>

    /**
     * Created in onLoadFragment, so showLoading and hideLoading depend on that having run first.
     */
    lateinit var progressDialog: ProgressDialog
    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection must come before onAttachView, because onAttachView reads the injected
        // presenter.
        activityComponent?.let {
            it.inject(this)
            onAttachView()
        }

        parent = activity as RegistrationFormActivity
        progressDialog = ProgressDialog(requireContext())

        requireView().findViewById<EditText>(R.id.etTimeOpen).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The picker opens at 07:00 in 24-hour mode. Choosing hour 9 and minute 5 writes
                // "09:05", because %02d pads each part to two digits.
                val dialog = TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(
                        timePicker: TimePicker,
                        hourOfDay: Int,
                        minute: Int
                    ) {
                        requireView().findViewById<EditText>(R.id.etTimeOpen)
                            .setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute))
                    }
                }, 7, 0, true)

                dialog.setTitle("Jam Buka")
                dialog.show()
            }
        })

        requireView().findViewById<EditText>(R.id.etTimeClose).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // This works like the opening-time picker but starts at 20:00, so choosing 20 and
                // 0 writes "20:00".
                val dialog = TimePickerDialog(context, object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(
                        timePicker: TimePicker,
                        hourOfDay: Int,
                        minute: Int
                    ) {
                        requireView().findViewById<EditText>(R.id.etTimeClose)
                            .setText(String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute))
                    }
                }, 20, 0, true)

                dialog.setTitle("Jam Tutup")
                dialog.show()
            }
        })

        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The MERCHANT key tells the host activity which step is leaving;
                // onUploadSuccess passes the same key forward.
                parent.onBackClick(RegistrationFormActivity.MERCHANT)
            }
        })

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val name = requireView().findViewById<EditText>(R.id.etMerchantName).text.toString()
                val address = requireView().findViewById<EditText>(R.id.etMerchantAddress).text.toString()
                val phone = requireView().findViewById<EditText>(R.id.etMerchantPhone).text.toString()
                val open = requireView().findViewById<EditText>(R.id.etTimeOpen).text.toString()
                val close = requireView().findViewById<EditText>(R.id.etTimeClose).text.toString()
                val since = requireView().findViewById<EditText>(R.id.etSince).text.toString()
                val employee = requireView().findViewById<EditText>(R.id.etEmployee).text.toString()
                val workshop = requireView().findViewById<EditText>(R.id.etWorkshop).text.toString()

                // Every field must be non-empty, and employee and workshop whole numbers that fit
                // an Int, so toInt below cannot throw.
                if (name.isEmpty() or address.isEmpty() or phone.isEmpty() or open.isEmpty() or close.isEmpty() or since.isEmpty() or (employee.toIntOrNull() == null) or (workshop.toIntOrNull() == null)) {
                    // The snackbar is anchored on the back button, which Snackbar uses to find a
                    // parent layout to show in.
                    Snackbar.make(requireView().findViewById<Button>(R.id.btnBack), getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
                } else {
                    val merchant = Merchant()
                    merchant.name = name
                    merchant.address = address
                    merchant.phone = phone
                    merchant.time_open = open
                    merchant.time_close = close
                    merchant.since = since
                    // Employee and workshop counts are parsed to Int here, as checked above.
                    merchant.employee = employee.toInt()
                    merchant.workshop = workshop.toInt()
                    // This call does not move to the next step; that waits for the presenter to
                    // call onUploadSuccess.
                    presenter.saveMerchantData(merchant)
                }
            }
        })
    }

    /**
     * Stored data fills the fields at the first resume only, so unsaved edits stay when the user
     * comes back to the app.
     */
    override fun onResume() {
        super.onResume()
        if (!hasPaused()) presenter.getMerchantData()
    }

    override fun onDestroyView() {
        // This pairs with the attach in onLoadFragment, so each created view has one attach and
        // one detach.
        onDetachView()
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_data
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun showLoading() {
        progressDialog.showLoading("Sedang mengunggah data usaha anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Fills every field from a stored Merchant. The two counts are shown as text, so a count of 0
     * appears as "0" rather than as an empty field.
     */
    override fun displayData(merchant: Merchant) {
        requireView().findViewById<EditText>(R.id.etMerchantName).setText(merchant.name)
        requireView().findViewById<EditText>(R.id.etMerchantAddress).setText(merchant.address)
        requireView().findViewById<EditText>(R.id.etMerchantPhone).setText(merchant.phone)
        requireView().findViewById<EditText>(R.id.etTimeOpen).setText(merchant.time_open)
        requireView().findViewById<EditText>(R.id.etTimeClose).setText(merchant.time_close)
        requireView().findViewById<EditText>(R.id.etSince).setText(merchant.since)
        requireView().findViewById<EditText>(R.id.etEmployee).setText(merchant.employee.toString())
        requireView().findViewById<EditText>(R.id.etWorkshop).setText(merchant.workshop.toString())
    }

    override fun onUploadSuccess() {
        // The form moves forward only here, after the presenter reports a successful upload.
        parent.onNextClick(RegistrationFormActivity.MERCHANT)
    }

    override fun onError(message: String) {
        // Errors appear as a short toast carrying the message passed in by the presenter.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
