/*
 * Fragment for the merchant social media step of the registration form. On load it injects and
 * attaches its presenter and wires the back and next buttons to the host activity. Next builds a
 * MerchantSocialMedia from the four text fields and hands it to the presenter. The presenter calls
 * back through showLoading and hideLoading, displayData, onUploadSuccess, which moves the activity
 * to the next step, and onError, which shows a toast. The presenter is attached in onLoadFragment
 * and detached in onDestroyView.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseFragment
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_merchant_social_data.view.*
import javax.inject.Inject

class MerchantSocialDataFragment : BaseFragment(), MerchantSocialDataContract.View {

    /**
     * Set by inject in onLoadFragment, which must run before any use.
     */
    @Inject
    lateinit var presenter: MerchantSocialDataPresenter<MerchantSocialDataContract.View>

    /**
     * The fragment only works inside RegistrationFormActivity, since the host is cast to it.
     */
    lateinit var parent: RegistrationFormActivity
    lateinit var progressDialog: ProgressDialog
    override fun getLayoutId(): Int = R.layout.fragment_merchant_social_data

    override fun onLoadFragment(saveInstance: Bundle?) {
        // Injection and attach happen only when an activity component exists.
        activityComponent?.let {
            it.inject(this)
            onAttachView()
        }
        parent = activity as RegistrationFormActivity

        progressDialog = ProgressDialog(requireContext())

        // Both buttons pass MERCHANT_SOCIAL_MEDIA so the activity knows which step they come from.
        requireView().btnBack.setOnClickListener {
            parent.onBackClick(RegistrationFormActivity.MERCHANT_SOCIAL_MEDIA)
        }

        requireView().btnNext.setOnClickListener {
            // Fields are taken as typed; empty fields give empty strings.
            val facebook = requireView().etMerchantFacebook.text.toString()
            val twitter = requireView().etMerchantTwitter.text.toString()
            val instagram = requireView().etMerchantInstagram.text.toString()
            val email = requireView().etMerchantEmail.text.toString()
            val socialMedia = MerchantSocialMedia().apply {
                this.facebook = facebook
                this.twitter = twitter
                this.instagram = instagram
                this.email = email
            }
            // The presenter shows progress, stores and uploads; the move to the next step waits
            // for onUploadSuccess.
            presenter.saveSocialMediaData(socialMedia)
        }
    }

    /**
     * Stored data fills the fields at the first resume only, so unsaved edits stay when the user
     * comes back to the app.
     */
    override fun onResume() {
        super.onResume()
        if (!hasPaused()) presenter.getSocialMediaData()
    }

    override fun onDestroyView() {
        // Detaching here pairs with the attach in onLoadFragment, so each view lifecycle attaches
        // once.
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
        progressDialog.showLoading("Sedang mengunggah data social media usaha anda...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }


    override fun displayData(socialMedia: MerchantSocialMedia) {
        // All four fields are overwritten from the stored object.
        requireView().etMerchantEmail.setText(socialMedia.email)
        requireView().etMerchantFacebook.setText(socialMedia.facebook)
        requireView().etMerchantTwitter.setText(socialMedia.twitter)
        requireView().etMerchantInstagram.setText(socialMedia.instagram)
    }

    override fun onUploadSuccess() {
        // Reached only after the upload succeeded and the server's copy was stored.
        parent.onNextClick(RegistrationFormActivity.MERCHANT_SOCIAL_MEDIA)
    }

    override fun onError(message: String) {
        // The form stays on this step, so the user can correct it and press next again.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
