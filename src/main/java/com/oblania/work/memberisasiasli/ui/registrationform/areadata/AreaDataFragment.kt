/*
 * Shows the area step of the registration form. After injection it asks the presenter for areas,
 * fills a spinner with the result, and on Next saves the selected area and tells the hosting
 * RegistrationFormActivity to advance. Loading and error callbacks from the presenter appear as a
 * progress dialog and a toast. The view attaches to the presenter in onLoadFragment and detaches
 * in onDestroyView before the base teardown.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.areadata

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Area
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.showLoading
import com.oblania.work.memberisasiasli.utils.hideLoading
import javax.inject.Inject

class AreaDataFragment : BaseFragment(), AreaDataContract.View {

    @Inject
    lateinit var presenter: AreaDataPresenter<AreaDataContract.View>

    lateinit var progressDialog : ProgressDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_area_data
    }

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection and attach need a non-null activityComponent; otherwise presenter stays
        // uninitialized and the getAreaData call below throws.
        activityComponent?.let {
            it.inject(this)
            onAttachView()
        }

        // The dialog must exist before getAreaData, because the presenter calls showLoading at its
        // start.
        progressDialog = ProgressDialog(requireContext())
        presenter.getAreaData()

        // Assumes the host activity is a RegistrationFormActivity; any other host fails this cast.
        val parent = (activity as RegistrationFormActivity)
        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            val area = requireView().findViewById<Spinner>(R.id.spArea)
            // No item is selected until the area request succeeds; Next then asks for the field.
            if (area.selectedItem == null) {
                Snackbar.make(it, getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The area is saved before navigating, so it is stored by the time the next step
            // opens.
            presenter.saveAreaData(area.selectedItem as Area)
            parent.onNextClick(RegistrationFormActivity.AREA)
        }
    }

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

    override fun displayAreaData(areas: List<Area>) {
        // The adapter keeps the Area objects themselves, which is why selectedItem can be cast
        // back to Area on Next.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, areas)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<Spinner>(R.id.spArea).adapter = adapter
    }

    override fun onError(message: String) {
        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
    }
}
