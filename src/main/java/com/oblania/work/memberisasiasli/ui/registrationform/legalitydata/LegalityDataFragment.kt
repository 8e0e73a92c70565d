/*
 * Shows the legality step of the registration form. On load it injects and attaches its presenter
 * and wires the legal-status group to show or hide the legal-form question. The Next button reads
 * three radio groups, validates them, builds a Legality record and hands it to the presenter.
 * Presenter callbacks drive the progress dialog, error toasts and the host activity's move to the
 * next step, and the presenter is detached in onDestroyView.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.legalitydata

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

class LegalityDataFragment : BaseFragment(), LegalityDataContract.View {

    /**
     * Set in onLoadFragment; the button handlers and onUploadSuccess use it, so they depend on
     * that method having run.
     */
    lateinit var parent: RegistrationFormActivity
    lateinit var progressDialog: ProgressDialog

    @Inject lateinit var presenter: LegalityDataPresenter<LegalityDataContract.View>

    override fun getLayoutId() = R.layout.fragment_legality_data

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection and attaching happen only when the activity component exists. Attaching comes
        // after inject because the presenter field is filled by injection.
        if (activityComponent != null) {
            activityComponent?.inject(this)

            onAttachView()
        }

        // The cast throws if the host activity is not a RegistrationFormActivity.
        parent = activity as RegistrationFormActivity
        progressDialog = ProgressDialog(requireContext())

        // Choosing "not legal" clears and hides the legal-form question, so validation skips it
        // and no earlier choice is sent.
        requireView().findViewById<RadioGroup>(R.id.rgIsLegal)
            .setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == requireView().findViewById<RadioButton>(R.id.rbLegal).id) {
                    requireView().findViewById<TextView>(R.id.tvLegality).show()
                    requireView().findViewById<RadioGroup>(R.id.rgLegality).show()
                    requireView().findViewById<TextView>(R.id.tvRequired).show()
                } else if (checkedId == requireView().findViewById<RadioButton>(R.id.rbNotLegal).id) {
                    requireView().findViewById<RadioGroup>(R.id.rgLegality).clearCheck()
                    requireView().findViewById<TextView>(R.id.tvLegality).hide()
                    requireView().findViewById<RadioGroup>(R.id.rgLegality).hide()
                    requireView().findViewById<TextView>(R.id.tvRequired).hide()
                }
            }

        // The step key LEGALITY tells the host activity which page to leave.
        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener { parent.onBackClick(RegistrationFormActivity.LEGALITY) }

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            val isLegalId = requireView().findViewById<RadioGroup>(R.id.rgIsLegal).checkedRadioButtonId
            // Maps the legal-status choice to 1 for legal and 0 for not legal, or to null when
            // neither is checked.
            val isLegal = when {
                isLegalId == requireView().findViewById<RadioButton>(R.id.rbLegal).id -> 1
                isLegalId == requireView().findViewById<RadioButton>(R.id.rbNotLegal).id -> 0
                else -> null
            }

            val legalityId = requireView().findViewById<RadioGroup>(R.id.rgLegality).checkedRadioButtonId
            // Uses the chosen PT or CV button's label text, or "" when neither is checked, for
            // example after choosing not legal cleared the group.
            val legality = when {
                legalityId == requireView().findViewById<RadioButton>(R.id.rbPT).id ->
                    requireView().findViewById<RadioButton>(R.id.rbPT).text.toString()
                legalityId == requireView().findViewById<RadioButton>(R.id.rbCV).id ->
                    requireView().findViewById<RadioButton>(R.id.rbCV).text.toString()
                else -> ""
            }

            val isHakiId = requireView().findViewById<RadioGroup>(R.id.rgHaki).checkedRadioButtonId
            val isHaki = when {
                isHakiId == requireView().findViewById<RadioButton>(R.id.rbHakiYes).id -> 1
                isHakiId == requireView().findViewById<RadioButton>(R.id.rbHakiNo).id -> 0
                else -> null
            }

            // Both yes/no answers must be set, while a legal form is required only while its group
            // is visible. For example, not legal with HAKI yes gives isLegal 0, legality "" and a
            // hidden group, which is valid.
            var isValid = true

            if (isHaki == null) isValid = false
            if (isLegal == null) isValid = false
            if (requireView().findViewById<RadioGroup>(R.id.rgLegality).visibility == View.VISIBLE && legality.isEmpty()) isValid = false

            if (isValid) {
                val legalityData = Legality()
                // The non-null assertions hold because isValid stays true only when isLegal and
                // isHaki were both set.
                legalityData.isLegal = isLegal!!
                legalityData.legality = legality
                legalityData.isIntellectual = isHaki!!

                presenter.saveLegalityData(legalityData)
            } else {
                // The snackbar is anchored on the back button's view.
                Snackbar.make(requireView().findViewById<Button>(R.id.btnBack), getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before the view is torn down.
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
        // Shown while the presenter uploads the legality record.
        progressDialog.showLoading("Sedang mengunggah data legalitas anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun onUploadSuccess() {
        // Advances the host activity past this step using the LEGALITY key.
        parent.onNextClick(RegistrationFormActivity.LEGALITY)
    }

    override fun onError(message: String) {
        // Errors are shown as a short toast.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
