/*
 * Lets the user edit a merchant's branch list. BranchAdapter shows the branches, and tapping one
 * copies its fields into the form; the add button sends the form to the presenter as a Branch. The
 * presenter answers through the View callbacks: displayData fills the adapter, onUpdateSuccess
 * appends the returned branch, and onSave closes the screen. The isDelete flag is the only way a
 * delete's success callback is told apart from an update's.
 */
package com.oblania.work.memberisasiasli.ui.editform.branch

import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Branch
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.adapter.BranchAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_branch_data.*
import javax.inject.Inject

class EditBranchActivity : BaseActivity(), EditBranchContract.View{

    @Inject
    lateinit var presenter : EditBranchPresenter<EditBranchContract.View>
    lateinit var adapter : BranchAdapter
    lateinit var progressDialog : ProgressDialog
    var merchantId = 0
    var id = 0
    var isDelete =  false
    /**
     * Injection and attaching must come before any presenter call below, since presenter is
     * lateinit and getBranchData reports back to this view.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        onAttachView()

        progressDialog = ProgressDialog(this)

        // The first lambda loads a tapped branch into the form and keeps its id and merchant_id,
        // so the next save edits that branch. The second lambda flags a delete before asking the
        // presenter to remove the branch.
        adapter = BranchAdapter(this, {branch ->
            etBranchName.setText(branch.name)
            etBranchAddress.setText(branch.address)
            etBranchPhone.setText(branch.phone)
            etBranchOpen.setText(branch.time_open)
            etBranchClose.setText(branch.time_close)

            id = branch.id
            merchantId = branch.merchant_id

        },{id ->
            isDelete = true
            presenter.deleteBranch(id)
        })
        rvBranch.adapter = adapter
        rvBranch.layoutManager = LinearLayoutManager(this)

        btnNext.text = "Simpan"

        presenter.getBranchData()

        etBranchOpen.setOnClickListener {
            val mTimeRaw = etBranchOpen.text.toString()
            val mTime =  mTimeRaw.split(":")
            // An empty field opens the picker at 07:00; otherwise the text is split on the colon,
            // so "09:30" gives hour 9 and minute 30.
            val mHour = if (mTimeRaw.isEmpty()) 7 else mTime[0].toInt()
            val mMin = if (mTimeRaw.isEmpty()) 0 else mTime[1].toInt()

            // The picker works in 24-hour mode and writes its result back zero-padded, so hour 9
            // and minute 5 become "09:05".
            val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { timePicker, mHour, mMin ->

                etBranchOpen.setText("${String.format("%02d", mHour)}:${String.format("%02d", mMin)}")
            }, mHour, mMin, true)

            timePickerDialog.setTitle("Jam Buka")
            timePickerDialog.show()
        }

        etBranchClose.setOnClickListener {
            val mTimeRaw = etBranchClose.text.toString()
            val mTime =  mTimeRaw.split(":")
            // The closing time is parsed the same way, but an empty field defaults to 20:00.
            val mHour = if (mTimeRaw.isEmpty()) 20 else mTime[0].toInt()
            val mMin = if (mTimeRaw.isEmpty()) 0 else mTime[1].toInt()

            val timePickerDialog = TimePickerDialog(this, TimePickerDialog.OnTimeSetListener { timePicker, mHour, mMin ->

                etBranchClose.setText("${String.format("%02d", mHour)}:${String.format("%02d", mMin)}")
            }, mHour, mMin, true)

            timePickerDialog.setTitle("Jam Tutup")
            timePickerDialog.show()
        }

        btnAddBranch.setOnClickListener {
            val name: String = etBranchName.text.toString()
            val address: String = etBranchAddress.text.toString()
            val phone: String = etBranchPhone.text.toString()

            val timeOpen: String = etBranchOpen.text.toString()
            val timeClose: String = etBranchClose.text.toString()

            // Every field is required; if any is empty, only the snackbar is shown.
            if (name.isEmpty() || address.isEmpty() || phone.isEmpty() || timeOpen.isEmpty() || timeClose.isEmpty()) {
                Snackbar.make(btnBack, "Field tidak boleh kosong", Snackbar.LENGTH_SHORT).show()
            } else {
                val branch = Branch()
                branch.apply {
                    this.name = name
                    this.address = address
                    this.phone = phone
                    this.time_open = timeOpen
                    this.time_close = timeClose
                    // id is 0 unless a branch was tapped, so the branch sent carries either the
                    // tapped branch's id or 0.
                    this.id = this@EditBranchActivity.id
                    this.merchant_id = merchantId
                }
                presenter.updateBranch(branch)

                etBranchName.setText("")
                etBranchAddress.setText("")
                etBranchPhone.setText("")
                etBranchOpen.setText("")
                etBranchClose.setText("")
                // Resetting id means the next entry made without a tap is sent with id 0;
                // merchantId is kept.
                id = 0
            }
        }

        // Back and next both save the adapter's current list; the screen closes only when onSave
        // is called.
        btnBack.setOnClickListener {
            presenter.saveBranch(adapter.branchList)
        }

        btnNext.setOnClickListener {
            presenter.saveBranch(adapter.branchList)
        }
    }

    override fun onDestroy() {
        onDetachView()
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_branch_data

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

    /**
     * The merchantId from the presenter is used for new branches until tapping a branch overwrites
     * it.
     */
    override fun displayData(branchList: List<Branch>, merchantId : Int) {
        this.merchantId = merchantId

        adapter.setBranchList(branchList.toMutableList())
    }

    override fun onUpdateSuccess(branch: Branch) {
        // After a delete, the returned branch must not be appended; the flag is then cleared for
        // the next call.
        if (!isDelete) {
            adapter.addBranch(branch)
            adapter.notifyDataSetChanged()
        }
        isDelete = false
    }

    override fun onSave() {
        Toast.makeText(this,"Data cabang berhasil diubah",Toast.LENGTH_SHORT)
            .also { it.show() }
            .show()
        finish()
    }

    override fun onError(message : String){
        // A failed delete clears the flag too, so the next added branch is listed.
        isDelete = false
        Toast.makeText(this, message, Toast.LENGTH_SHORT)
            .also { it.show() }
    }


}
