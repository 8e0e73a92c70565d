/*
 * Runs the screen for editing a list of websites. It shows the stored list and lets the user add a
 * website, or edit one picked from the list, through a single text field. It also deletes entries
 * and finally saves the whole list. Each action goes to the injected presenter, and results come
 * back through the View callbacks. The presenter is attached in onActivityReady before any use and
 * detached in onDestroy. The fields id, userID and isDelete carry state between the adapter
 * callbacks, the add button and onUpdateSuccess.
 */
package com.oblania.work.memberisasiasli.ui.editform.website

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.Website
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.adapter.WebsiteAdapter
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_website_data.*
import javax.inject.Inject

class EditWebsiteActivity : BaseActivity(), EditWebsiteContract.View {


    /**
     * Filled by activityComponent.inject in onActivityReady, so it must not be touched before that
     * call.
     */
    @Inject
    lateinit var presenter: EditWebsitePresenter<EditWebsiteContract.View>
    lateinit var progressDialog: ProgressDialog
    lateinit var adapter: WebsiteAdapter
    /**
     * Set by displayData and by a picked row, then copied onto every website sent from the text
     * field.
     */
    var userID = 0
    /**
     * 0 means the field holds a new website; a nonzero id comes from a picked row and makes the
     * presenter send an update instead of an upload.
     */
    var id = 0
    /**
     * Raised just before a delete request so that the shared onUpdateSuccess callback does not
     * pass the delete reply to the adapter.
     */
    var isDelete = false


    override fun getLayoutId(): Int {
        return R.layout.fragment_website_data
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection and attaching come first because every listener set below calls the presenter.
        activityComponent.inject(this)
        onAttachView()

        progressDialog = ProgressDialog(this)
        // The first callback loads a clicked row into the field for editing; the second starts a
        // delete with that row's id.
        adapter = WebsiteAdapter(this, { website ->
            etWebsite.setText(website.website)
            id = website.id
            userID = website.user_id
        },
            { websiteId ->
                isDelete = true
                presenter.deleteWebsite(websiteId)
            })
        rvWebsite.adapter = adapter
        rvWebsite.layoutManager = LinearLayoutManager(this)
        btnNext.text = "Simpan"

        // Reads local data only; displayData is called straight away if a stored list exists.
        presenter.getWebsiteData()

        btnAddWebsite.setOnClickListener {
            val website = etWebsite.text.toString()
            if (website.isNotEmpty()) {
                val newWebsite = Website()
                newWebsite.website = website
                // For example, after picking a row with id 7 this sends id 7 as an update, and the
                // reset below makes the next entry new again.
                newWebsite.id = id
                newWebsite.user_id = userID
                presenter.updateWebsiteData(newWebsite)
                etWebsite.setText("")
                id = 0
            } else {
                Snackbar.make(
                    btnBack,
                    "Field tidak boleh kosong",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        btnBack.setOnClickListener {
            // Both buttons save the adapter's current list locally and then close the screen
            // through onSave.
            presenter.saveWebsite(adapter.getWebsiteList())
        }

        btnNext.setOnClickListener {
            presenter.saveWebsite(adapter.getWebsiteList())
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

    override fun displayData(websiteList: List<Website>, userID: Int) {
        this.userID = userID
        // Replaces the adapter contents with a mutable copy of the stored list.
        adapter.setWebsiteList(websiteList.toMutableList())
    }


    override fun onUpdateSuccess(website: Website) {
        // Replies to uploads and updates go to the adapter; a delete reply is skipped, and the
        // flag is cleared in both cases.
        if (!isDelete) {
            adapter.addWebsite(website)
            adapter.notifyDataSetChanged()
        }
        isDelete = false
    }

    /**
     * Called after the list is saved; shows a confirmation toast and closes the activity.
     */
    override fun onSave() {
        val toast = Toast.makeText(this, "Data website berhasil diubah", Toast.LENGTH_SHORT)
        toast.show()
        toast.show()
        finish()

    }

    override fun onError(message: String) {
        // A failed delete clears the flag too, so the next added website is listed.
        isDelete = false
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

}
