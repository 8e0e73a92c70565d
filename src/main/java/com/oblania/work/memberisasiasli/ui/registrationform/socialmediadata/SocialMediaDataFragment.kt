/*
 * Runs the social-media step of the registration form inside RegistrationFormActivity. On load it
 * injects and attaches the presenter, then wires the Back and Next buttons. Next copies the four
 * text fields into a new SocialMedia and hands it to the presenter. The presenter reports back
 * through showLoading, hideLoading, displayData, onUploadSuccess or onError. Only a successful
 * upload advances the parent to the next step, and the view detaches from the presenter when its
 * view is destroyed.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.SocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import javax.inject.Inject

class SocialMediaDataFragment constructor(): BaseFragment(), SocialMediaDataContract.View {

    @Inject
    lateinit var presenter: SocialMediaDataPresenter<SocialMediaDataContract.View>

    lateinit var parent: RegistrationFormActivity

    lateinit var progressDialog: ProgressDialog

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection must run before onAttachView, because attaching reads the injected presenter.
        getActivityComponent()?.let {
            it.inject(this)
            onAttachView()
        }
        // The host activity must be RegistrationFormActivity, or this cast throws.
        parent = activity as RegistrationFormActivity

        progressDialog = ProgressDialog(requireContext())

        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener {
            // Back passes SOCIAL_MEDIA so the parent knows which step is being left, and nothing
            // is saved.
            parent.onBackClick(RegistrationFormActivity.SOCIAL_MEDIA)
        }

        requireView().findViewById<Button>(R.id.btnNext).setOnClickListener {
            val whatsapp = requireView().findViewById<EditText>(R.id.etWhatsapp).text.toString()
            val facebook = requireView().findViewById<EditText>(R.id.etFacebook).text.toString()
            val twitter = requireView().findViewById<EditText>(R.id.etTwitter).text.toString()
            val instagram = requireView().findViewById<EditText>(R.id.etInstagram).text.toString()
            // Built fresh on each click from the current field text, so empty fields are sent as
            // empty strings.
            val media = SocialMedia()
            media.whatsapp = whatsapp
            media.facebook = facebook
            media.twitter = twitter
            media.instagram = instagram
            presenter.saveSocialMediaData(media)
        }

    }

    /**
     * Filling the fields at the first resume restores stored values after returning from another
     * step; a later resume keeps unsaved edits.
     */
    override fun onResume() {
        super.onResume()
        if (!hasPaused()) presenter.getSocialMediaData()
    }

    override fun onDestroyView() {
        // Detaching before super.onDestroyView keeps the presenter from calling back into a view
        // that is being torn down.
        onDetachView()
        super.onDestroyView()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_social_media_data
    }

    override fun showLoading() {
        // Shown by saveSocialMediaData while the upload runs.
        progressDialog.showLoading("Sedang mengunggah data sosial media anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun displayData(socialMedia: SocialMedia) {
        requireView().findViewById<EditText>(R.id.etWhatsapp).setText(socialMedia.whatsapp)
        requireView().findViewById<EditText>(R.id.etFacebook).setText(socialMedia.facebook)
        requireView().findViewById<EditText>(R.id.etTwitter).setText(socialMedia.twitter)
        requireView().findViewById<EditText>(R.id.etInstagram).setText(socialMedia.instagram)
    }

    override fun onUploadSuccess() {
        // Called only after the upload succeeds, so the parent moves past SOCIAL_MEDIA only with a
        // server-confirmed record.
        parent.onNextClick(RegistrationFormActivity.SOCIAL_MEDIA)
    }

    override fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
