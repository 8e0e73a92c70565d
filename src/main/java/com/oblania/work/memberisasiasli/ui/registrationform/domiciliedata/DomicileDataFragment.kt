/*
 * Collects a domicile address as one step of the registration form. Once injected, the fragment
 * attaches itself to the presenter, and on first resume it asks for the stored domicile and the
 * province list. Each spinner pick asks the presenter for the next level down, and the answer
 * arrives through the matching display list method, which replaces that spinner's adapter. Next
 * checks every field and hands a Domicile to the presenter; onUploadSuccess then moves the
 * activity forward, while Back goes straight to the activity.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import javax.inject.Inject

class DomicileDataFragment: BaseFragment(), DomicileDataContract.View {
    lateinit var parent: RegistrationFormActivity

    @Inject
    lateinit var presenter: DomicileDataPresenter<DomicileDataContract.View>

    lateinit var progressDialog: ProgressDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_domicile_data
    }

    /**
     * Injection must come before onAttachView because the presenter is lateinit. If
     * activityComponent is null, the presenter is never set and any later presenter call throws.
     */
    override fun onLoadFragment(saveInstance: Bundle?) {
        activityComponent?.let {
            it.inject(this)
            onAttachView()
        }

        progressDialog = ProgressDialog(context)

        // The cast throws if another activity hosts this fragment. The parent is used only for
        // back and next navigation.
        parent = activity as RegistrationFormActivity

        // The spinners form a chain: picking a province requests its cities, picking a city
        // requests its districts, and picking a district requests its sub-districts.
        view!!.findViewById<Spinner>(R.id.spProvince).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The cast relies on the adapter holding Location items, as the display list
                // methods below set it up.
                val selectedLocation = parent.getItemAtPosition(position) as Location
                presenter.getCityList(selectedLocation.id)
            }
        }

        view!!.findViewById<Spinner>(R.id.spCity).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedLocation = parent?.getItemAtPosition(position) as Location
                presenter.getDistrictList(selectedLocation.id)
            }
        }

        view!!.findViewById<Spinner>(R.id.spDistrict).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val selectedLocation = parent?.getItemAtPosition(position) as Location
                presenter.getSubDistrictList(selectedLocation.id)
            }
        }

        view!!.findViewById<Button>(R.id.btnBack).setOnClickListener {
            parent.onBackClick(RegistrationFormActivity.DOMICILE)
        }

        view!!.findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Each field keeps the selected item's toString() text, not its id. A spinner with no
            // selection yields an empty string, which the check below rejects.
            val selectedProvince = view!!.findViewById<Spinner>(R.id.spProvince).selectedItem?.toString() ?: ""
            val selectedCity = view!!.findViewById<Spinner>(R.id.spCity).selectedItem?.toString() ?: ""
            val selectedDistrict = view!!.findViewById<Spinner>(R.id.spDistrict).selectedItem?.toString() ?: ""
            val selectedSubDistrict = view!!.findViewById<Spinner>(R.id.spSubDistrict).selectedItem?.toString() ?: ""
            val postalCode = view!!.findViewById<EditText>(R.id.etPostalCode).text.toString()

            // The postal code must parse as an Int. For example, "40115" passes, while "" or
            // "40a15" fails and shows the snackbar instead.
            if (selectedProvince.isNotEmpty() &&
                selectedCity.isNotEmpty() &&
                selectedDistrict.isNotEmpty() &&
                selectedSubDistrict.isNotEmpty() &&
                postalCode.toIntOrNull() != null) {
                val domicile = Domicile()

                domicile.province = selectedProvince
                domicile.city = selectedCity
                domicile.district = selectedDistrict
                domicile.sub_district = selectedSubDistrict
                // The check above keeps out non-numeric or too-long postal codes, so toInt() cannot
                // throw.
                domicile.postal_code = postalCode.toInt()

                // The result comes back through onUploadSuccess or onError on this view.
                presenter.saveDomicileData(domicile)
            } else {
                // The back button is used only as an anchor view, so Snackbar can find a parent
                // layout.
                Snackbar.make(view!!.findViewById<Button>(R.id.btnBack),
                    getString(R.string.field_empty),
                    Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Both lists are requested at the first resume only, so coming back to the app keeps the
     * spinner adapters and their selections.
     */
    override fun onResume() {
        super.onResume()
        if (!hasPaused()) {
            presenter.getDomicileData()
            presenter.getProvinceList()
        }
    }

    /**
     * Detaching before super lets the presenter drop this view before the views are torn down.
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
        progressDialog.showLoading("Sedang mengunggah data domisili anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    /**
     * Moves the activity on to the step after DOMICILE.
     */
    override fun onUploadSuccess() {
        parent.onNextClick(RegistrationFormActivity.DOMICILE)
    }

    override fun displayProvinceList(province: List<Location>) {
        // ArrayAdapter shows each Location through its toString(). A fresh adapter drops the
        // spinner's previous items and selection.
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, province)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spProvince).adapter = adapter
    }

    override fun displayCityList(cities: List<Location>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, cities)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spCity).adapter = adapter
    }

    /**
     * Same pattern as the lists above, one level down in the chain.
     */
    override fun displayDistrictList(districts: List<Location>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, districts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spDistrict).adapter = adapter
    }

    /**
     * This is the last level, so the sub-district spinner has no listener and nothing further is
     * requested.
     */
    override fun displaySubDistrictList(subdistricts: List<Location>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, subdistricts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        view!!.findViewById<Spinner>(R.id.spSubDistrict).adapter = adapter
    }

    /**
     * Errors are shown as a short toast; this method does not close the progress dialog.
     */
    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The empty body means a stored domicile is fetched but never written back into the fields.
     */
    override fun displayData(domicile: Domicile) {}
}
