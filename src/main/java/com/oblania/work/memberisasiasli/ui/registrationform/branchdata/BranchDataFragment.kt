/*
 * Lets the user build a list of branches in the registration form and hands that list to the
 * presenter for saving. After injection the fragment attaches itself to the presenter. It then
 * wires a recycler adapter whose item clicks copy a branch back into the input fields, time
 * pickers for the opening and closing hours, and buttons for adding, going back and going forward.
 * The presenter answers through the contract's View methods: displayData replaces the adapter's
 * list, showLoading and hideLoading drive a progress dialog, and onUploadSuccess moves the parent
 * activity to the next step. The presenter is detached when the view is destroyed.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.branchdata

import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.adapter.BranchAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_branch_data.view.*
import javax.inject.Inject

class BranchDataFragment : BaseFragment(), BranchDataContract.View {

    @Inject
    lateinit var presenter: BranchDataPresenter<BranchDataContract.View>

    /**
     * Host activity used for back and next navigation, assigned by a cast in onLoadFragment.
     */
    lateinit var parent: RegistrationFormActivity

    lateinit var progressDialog: ProgressDialog

    lateinit var adapter: BranchAdapter

    override fun getLayoutId(): Int = R.layout.fragment_branch_data

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection has to run before onAttachView, because attaching hands this view to the
        // injected presenter.
        if (activityComponent != null) {
            activityComponent?.inject(this)
            onAttachView()
        }

        // The fragment must be hosted by RegistrationFormActivity, or this cast throws a
        // ClassCastException.
        parent = activity as RegistrationFormActivity

        // The dialog is created here so it exists before the presenter can call showLoading.
        this.progressDialog = ProgressDialog(requireContext())

        // Tapping a listed branch copies its five fields into the inputs, where they can be edited
        // and added again. The lambda only fills the inputs.
        this.adapter = BranchAdapter(context, {
            this.view!!.etBranchName.setText(it.name)
            this.view!!.etBranchAddress.setText(it.address)
            this.view!!.etBranchPhone.setText(it.phone)
            this.view!!.etBranchOpen.setText(it.time_open)
            this.view!!.etBranchClose.setText(it.time_close)
        }, {

        })

        // The many view!! calls assume the fragment's view already exists when onLoadFragment
        // runs.
        this.view!!.rvBranch.adapter = this.adapter
        this.view!!.rvBranch.layoutManager = LinearLayoutManager(context)

        // setup time listener

        this.view!!.etBranchOpen.setOnClickListener {
            // Opens a 24-hour picker preset to 07:00. Each part of the chosen time is zero-padded,
            // so 9 h 5 min is written as "09:05".
            val timePickerDialog = TimePickerDialog(
                context,
                TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                    val hour = String.format("%02d", hour)
                    val minute = String.format("%02d", minute)

                    this.view!!.etBranchOpen.setText("$hour:$minute")
                }, 7, 0, true
            )

            timePickerDialog.setTitle("Jam Buka")
            timePickerDialog.show()
        }

        this.view!!.etBranchClose.setOnClickListener {
            // Works like the opening-hour picker but is preset to 20:00.
            val timePickerDialog = TimePickerDialog(
                context,
                TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                    val hour = String.format("%02d", hour)
                    val minute = String.format("%02d", minute)

                    this.view!!.etBranchClose.setText("$hour:$minute")
                }, 20, 0, true
            )

            timePickerDialog.setTitle("Jam Tutup")
            timePickerDialog.show()
        }

        this.view!!.btnAddBranch.setOnClickListener {
            val name = this.view!!.etBranchName.text.toString()
            val address = this.view!!.etBranchAddress.text.toString()
            val phone = this.view!!.etBranchPhone.text.toString()
            val time_open = this.view!!.etBranchOpen.text.toString()
            val time_close = this.view!!.etBranchClose.text.toString()

            // A branch is added only when all five fields are non-empty. Otherwise the tap does
            // nothing and the inputs keep their text.
            if (name.isNotEmpty() &&
                address.isNotEmpty() &&
                phone.isNotEmpty() &&
                time_open.isNotEmpty() &&
                time_close.isNotEmpty()
            ) {
                val branch = Branch().apply {
                    this.name = name
                    this.address = address
                    this.phone = phone
                    this.time_open = time_open
                    this.time_close = time_close
                }

                // Refreshes the list after the add, then the inputs are cleared for the next
                // branch.
                this.adapter.addBranch(branch)
                this.adapter.notifyDataSetChanged()

                this.view!!.etBranchName.setText("")
                this.view!!.etBranchAddress.setText("")
                this.view!!.etBranchPhone.setText("")
                this.view!!.etBranchOpen.setText("")
                this.view!!.etBranchClose.setText("")
            }
        }

        this.view!!.btnBack.setOnClickListener {
            // Passes BRANCH so the activity knows which step the back action comes from.
            this.parent.onBackClick(RegistrationFormActivity.BRANCH)
        }

        this.view!!.btnNext.setOnClickListener {
            // Sends the adapter's current list, including branches added on this screen, to the
            // presenter. The screen moves on only when onUploadSuccess is called.
            this.presenter.saveBranchData(this.adapter.branchList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads branch data at the first resume only; a later one keeps the adapter list built so
        // far.
        if (!this.hasPaused()) this.presenter.getBranchData()
    }

    override fun onDestroyView() {
        // Detaches before super, so the presenter lets go of this view before the view is torn
        // down.
        this.onDetachView()
        super.onDestroyView()
    }

    override fun onAttachView() {
        this.presenter.onAttach(this)
    }

    override fun onDetachView() {
        this.presenter.onDetach()
    }

    override fun showLoading() {
        this.progressDialog.showLoading("Sedang mengunggah data cabang anda...")
    }

    override fun hideLoading() {
        this.progressDialog.hideLoading()
    }

    override fun displayData(branches: List<Branch>) {
        // Replaces the adapter's list with a mutable copy so that later addBranch calls can extend
        // it. The incoming list is left unchanged.
        this.adapter.branchList = branches.toMutableList()
    }

    override fun onUploadSuccess() {
        // Moves the host activity on from the BRANCH step.
        this.parent.onNextClick(RegistrationFormActivity.BRANCH)
    }

    override fun onError(message: String) {
        val toast = Toast.makeText(this.activity, "$message", Toast.LENGTH_SHORT)
        toast.show()
    }
}
