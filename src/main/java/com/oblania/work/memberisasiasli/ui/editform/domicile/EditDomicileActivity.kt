/*
 * Lets the user edit a domicile address through four chained spinners and a postal code field,
 * backed by EditDomicilePresenter. On start the activity injects and attaches the presenter, then
 * asks it for the stored domicile and the province list. Choosing a province loads cities, a city
 * loads districts, and a district loads sub-districts. Each result arrives through a display
 * method that replaces that spinner's adapter. Saving builds a Domicile from the selected texts,
 * and the presenter answers through showLoading, hideLoading, onUpdateSuccess or onError.
 */
package com.oblania.work.memberisasiasli.ui.editform.domicile

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Domicile
import com.oblania.work.memberisasiasli.data.model.Location
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.showLoading
import com.oblania.work.memberisasiasli.utils.hideLoading
import kotlinx.android.synthetic.main.fragment_domicile_data.*
import javax.inject.Inject

class EditDomicileActivity : BaseActivity(), EditDomicileContract.View {
    @Inject
    lateinit var presenter: EditDomicilePresenter<EditDomicileContract.View>

    /**
     * This is assigned in onActivityReady, so showLoading and hideLoading rely on that having run
     * first.
     */
    lateinit var progressDialog: ProgressDialog

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection has to come before onAttachView, because attaching uses the injected
        // presenter.
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)
        btnNext.text = "Simpan"
        // Both requests are made after attaching, so the presenter's answers have a view to reach.
        presenter.getDomicileData()
        presenter.getProvinceList()
        spProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Spinner items are Location objects, because every display method builds its
                // adapter from a List<Location>. The id of the chosen item selects the next
                // level's list.
                val location = parent.getItemAtPosition(position) as Location
                // The city list that comes back replaces spCity's adapter, and a selection there
                // in turn requests districts.
                presenter.getCityList(location.id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
        spCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val location = parent.getItemAtPosition(position) as Location
                presenter.getDistrictList(location.id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }
        spDistrict.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                val location = parent.getItemAtPosition(position) as Location
                presenter.getSubDistrictList(location.id)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}

        }

        // Back closes the screen without sending anything.
        btnBack.setOnClickListener { finish() }
        btnNext.setOnClickListener {
            // selectedItem is null until the matching spinner has an adapter, so a press before
            // the lists load gives an empty string and blocks the save.
            val province: String = spProvince.selectedItem?.toString() ?: ""
            val city: String = spCity.selectedItem?.toString() ?: ""
            val district: String = spDistrict.selectedItem?.toString() ?: ""
            val subdistrict: String = spSubDistrict.selectedItem?.toString() ?: ""
            val postalCode: String = etPostalCode.text.toString()
            // These checks reject empty text and a postal code that is no whole number within Int.
            if (province.isNotEmpty() &&
                    city.isNotEmpty() &&
                    district.isNotEmpty() &&
                    subdistrict.isNotEmpty() &&
                    postalCode.toIntOrNull() != null) {
                // The spinner texts are stored as they are displayed, that is, each Location's
                // toString.
                val domicile = Domicile()
                domicile.province = province
                domicile.city = city
                domicile.district = district
                domicile.sub_district = subdistrict
                // The check above keeps out non-digit or too-long input, such as "12a" or more than
                // ten digits.
                domicile.postal_code = postalCode.toInt()
                // The activity stays open here, and it closes only when the presenter calls
                // onUpdateSuccess.
                presenter.updateDomicileData(domicile)
            } else Snackbar.make(btnBack, getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // The presenter is detached before the activity is torn down.
        onDetachView()
        super.onDestroy()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun getLayoutId(): Int = R.layout.fragment_domicile_data

    override fun showLoading() {
        progressDialog.showLoading("Mengubah data anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun displayData(domicile: Domicile?) {
        // A null domicile leaves the field empty.
        etPostalCode.setText(domicile?.postal_code?.toString())
    }

    override fun displayProvinceList(province: List<Location>) {
        // Each call builds a fresh adapter from the given list and replaces whatever the spinner
        // showed. ArrayAdapter displays each Location through toString, which is the same text
        // that btnNext later reads from selectedItem.
        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, province)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spProvince.adapter = adapter
    }

    override fun displayCityList(cities: List<Location>) {
        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, cities)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spCity.adapter = adapter
    }

    override fun displayDistrictList(districts: List<Location>) {
        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, districts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spDistrict.adapter = adapter
    }

    override fun displaySubDistrictList(subdistricts: List<Location>) {
        val adapter = ArrayAdapter(this,
                android.R.layout.simple_spinner_item, subdistricts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSubDistrict.adapter = adapter
    }

    override fun onUpdateSuccess() {
        Toast.makeText(this, "Data domisili berhasil diubah", Toast.LENGTH_SHORT)
                .apply { show() }
                .show()
        // The screen closes only after a successful update, returning to the previous screen.
        finish()
    }

    override fun onError(message: String) {
        // On an error the screen stays open with its inputs kept, so the user can try saving
        // again.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
