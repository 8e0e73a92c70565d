/*
 * Screen for editing the stored legality record: it loads the current values into three radio
 * groups and hides the business-type group when the business is marked not legal. Before sending
 * the edited record through the presenter, it checks that every visible group has a choice. The
 * presenter is injected and attached before any call to it, and it answers through displayData,
 * showLoading, hideLoading, onUpdateSuccess and onError. The view is detached in onDestroy before
 * the superclass runs.
 */
package com.oblania.work.memberisasiasli.ui.editform.legality

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Legality
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.hide
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.show
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_legality_data.*
import javax.inject.Inject

class EditLegalityActivity : BaseActivity(), EditLegalityContract.View {
    @Inject
    lateinit var presenter: EditLegalityPresenter<EditLegalityContract.View>

    lateinit var progressDialog: ProgressDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_legality_data
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection must come first, because onAttachView and the later getLegalityData both use
        // the lateinit presenter.
        activityComponent.inject(this)
        onAttachView()

        progressDialog = ProgressDialog(this)
        btnNext.text = "Simpan"

        // Clearing the type choice before hiding the group means that switching to not legal
        // leaves no stale PT or CV selection to be saved.
        rgIsLegal.setOnCheckedChangeListener { _, id ->
            when (id) {
                rbLegal.id -> {
                    tvLegality.show()
                    rgLegality.show()
                    tvRequired.show()
                }
                rbNotLegal.id -> {
                    rgLegality.clearCheck()
                    tvLegality.hide()
                    rgLegality.hide()
                    tvRequired.hide()
                }
            }
        }

        // Requested after the listener is set, so the rgIsLegal.check in displayData fires it and
        // the type group's visibility matches the loaded record.
        presenter.getLegalityData()

        btnBack.setOnClickListener {
            finish()
        }

        btnNext.setOnClickListener {
            // validating input
            val isLegal: Int? = when (rgIsLegal.checkedRadioButtonId) {
                rbLegal.id -> 1
                rbNotLegal.id -> 0
                else -> {
                    null
                }
            }

            // The saved type is the radio button's own text, which displayData compares against
            // "PT" and "CV" when loading.
            val regType = when (rgLegality.checkedRadioButtonId) {
                rbPT.id -> {
                    rbPT.text.toString()
                }
                rbCV.id -> {
                    rbCV.text.toString()
                }
                else -> {
                    ""
                }
            }

            val isIntellectual: Int? = when (rgHaki.checkedRadioButtonId) {
                rbHakiYes.id -> 1
                rbHakiNo.id -> 0
                else -> {
                    null
                }
            }


            // Both yes/no groups are always required, but the type is required only while its
            // group is visible. Example: not legal with no type and rgHaki on no gives isLegal 0,
            // regType empty and isIntellectual 0, which passes.
            var isComplete = isIntellectual != null
            isComplete = isComplete && isLegal != null

            if (rgLegality.visibility == View.VISIBLE && regType.isEmpty()) {
                isComplete = false
            }

            if (!isComplete) {
                Snackbar.make(
                    btnBack,
                    getString(R.string.field_empty),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            } else {
                // Edits the loaded record in place, so fields this screen does not touch keep
                // their stored values. This needs displayData to have run first, because
                // currentData is lateinit.
                val updateLegality: Legality = currentData
                updateLegality.isLegal = isLegal!!
                updateLegality.legality = regType
                updateLegality.isIntellectual = isIntellectual!!
                presenter.updateLegality(updateLegality)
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

    lateinit var currentData: Legality

    override fun displayData(data: Legality?) {
        // Requires a non-null record; its fields become the initial selections of the three
        // groups.
        currentData = data!!
        rgIsLegal.check(
            when (currentData.isLegal) {
                0 -> {
                    rbNotLegal.id

                }
                1 -> {
                    rbLegal.id
                }
                else -> {
                    // Values other than 0 and 1 pass 0 rather than a button id.
                    0
                }
            }
        )

        rgLegality.check(
            when (currentData.legality) {
                "PT" -> {
                    rbPT.id
                }
                "CV" -> {
                    rbCV.id
                }
                else -> {
                    0
                }
            }
        )

        rgHaki.check(
            when (currentData.isIntellectual) {
                0 -> {
                    rbHakiNo.id
                }
                1 -> {
                    rbHakiYes.id
                }
                else -> {
                    0
                }
            }
        )
    }

    /**
     * The screen closes only after a successful update; errors only show a toast and leave the
     * form open.
     */
    override fun onUpdateSuccess() {
        Toast.makeText(this, "Data legalitas berhasil diubah", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
