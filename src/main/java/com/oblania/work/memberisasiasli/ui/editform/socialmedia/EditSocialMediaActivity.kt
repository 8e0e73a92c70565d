/*
 * Screen for editing social media handles. Once the presenter is injected and attached, the
 * activity asks it to fill the four fields. The save button gathers the current field text into a
 * SocialMedia and hands it to the presenter. The presenter answers through showLoading,
 * hideLoading, displayData, onUpdateSuccess and onError, and the activity detaches it in
 * onDestroy.
 */
package com.oblania.work.memberisasiasli.ui.editform.socialmedia

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import javax.inject.Inject

class EditSocialMediaActivity : BaseActivity(), EditSocialMediaContract.View {
    @Inject
    lateinit var presenter: EditSocialMediaPresenter<EditSocialMediaContract.View>

    lateinit var progressDialog: ProgressDialog

    override fun getLayoutId(): Int = R.layout.fragment_social_media_data

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection must come before onAttachView, because reading the lateinit presenter before
        // it is set throws.
        activityComponent.inject(this)

        onAttachView()

        // The dialog has to exist before the save button can lead to a showLoading callback.
        progressDialog = ProgressDialog(this)

        val btnNext = findViewById<Button>(R.id.btnNext)
        // The label is set in code, replacing the one the layout provides.
        btnNext.text = "Simpan"

        // The presenter is already attached here, so its displayData call reaches this activity.
        presenter.getSocialMediaData()

        val btnBack = findViewById<Button>(R.id.btnBack)
        btnBack.setOnClickListener {
            finish()
        }

        // The fields are read when the button is clicked, so the latest edits are sent. The
        // presenter fills in id and user_id.
        btnNext.setOnClickListener {
            val etWhatsapp = findViewById<EditText>(R.id.etWhatsapp)
            val whatsapp = etWhatsapp.text.toString()
            val etFacebook = findViewById<EditText>(R.id.etFacebook)
            val facebook = etFacebook.text.toString()
            val etTwitter = findViewById<EditText>(R.id.etTwitter)
            val twitter = etTwitter.text.toString()
            val etInstagram = findViewById<EditText>(R.id.etInstagram)
            val instagram = etInstagram.text.toString()

            val socialMedia = SocialMedia()
            socialMedia.whatsapp = whatsapp
            socialMedia.facebook = facebook
            socialMedia.twitter = twitter
            socialMedia.instagram = instagram

            presenter.updateSocialMedia(socialMedia)
        }
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy stops presenter callbacks from reaching an activity
        // that is being torn down.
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

    /**
     * Takes a nullable record; with null, each field is given null text.
     */
    override fun displayData(socialMedia: SocialMedia?) {
        val etWhatsapp = findViewById<EditText>(R.id.etWhatsapp)
        etWhatsapp.setText(socialMedia?.whatsapp)

        val etFacebook = findViewById<EditText>(R.id.etFacebook)
        etFacebook.setText(socialMedia?.facebook)

        val etTwitter = findViewById<EditText>(R.id.etTwitter)
        etTwitter.setText(socialMedia?.twitter)

        val etInstagram = findViewById<EditText>(R.id.etInstagram)
        etInstagram.setText(socialMedia?.instagram)
    }

    /**
     * Closes the screen after success, which returns the user to the previous activity.
     */
    override fun onUpdateSuccess() {
        Toast.makeText(this, "Data sosial media berhasil diubah", Toast.LENGTH_SHORT).apply {
            show()
        }.show()
        finish()
    }

    override fun onError(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).apply {
            show()
        }
    }
}
