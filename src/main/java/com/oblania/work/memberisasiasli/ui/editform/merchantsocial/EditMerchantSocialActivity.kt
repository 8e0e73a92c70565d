/*
 * Screen for editing a merchant's social media links. It reuses the fragment_merchant_social_data
 * layout and relabels the next button as the save action. On start it asks the presenter to fill
 * the fields from stored data. On save it builds a MerchantSocialMedia from the four text fields
 * and hands it to the presenter, which then calls back showLoading, hideLoading, onUpdateSuccess
 * or onError. Injection and attaching must come before any presenter call, and detaching happens
 * in onDestroy.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchantsocial

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading
import kotlinx.android.synthetic.main.fragment_merchant_social_data.*
import javax.inject.Inject

class EditMerchantSocialActivity : BaseActivity(),
    EditMerchantSocialContract.View {

    @Inject
    lateinit var presenter: EditMerchantSocialPresenter<EditMerchantSocialContract.View>
    /**
     * Created in onActivityReady, so any showLoading call before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog

    override fun getLayoutId(): Int {
        return R.layout.fragment_merchant_social_data
    }

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // This must run first because presenter is lateinit and is only set by injection.
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)
        btnNext.text = "Simpan"
        // Fill the form with the stored social media data
        presenter.getMerchantSocialData()
        btnBack.setOnClickListener {
            finish()
        }
        // Try to update data to server
        btnNext.setOnClickListener {
            // The fields are read at click time, and empty fields are sent as empty strings
            // without any check.
            val email = etMerchantEmail.text.toString()
            val facebook = etMerchantFacebook.text.toString()
            val twitter = etMerchantTwitter.text.toString()
            val instagram = etMerchantInstagram.text.toString()

            // id and merchant_id are left unset here, because the presenter fills them from stored
            // data.
            val merchantSocialMedia = MerchantSocialMedia().apply {
                this.email = email
                this.facebook = facebook
                this.twitter = twitter
                this.instagram = instagram
            }

            presenter.updateMerchantSocial(merchantSocialMedia)
        }
    }

    override fun onDestroy() {
        // Detaching before super stops the presenter from calling into a view that is being
        // destroyed.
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

    override fun displayData(socialMedia: MerchantSocialMedia) {
        etMerchantEmail.setText(socialMedia.email)
        etMerchantFacebook.setText(socialMedia.facebook)
        etMerchantTwitter.setText(socialMedia.twitter)
        etMerchantInstagram.setText(socialMedia.instagram)
    }

    override fun onUpdateSuccess() {
        Toast.makeText(
            this,
            "Data sosial media usaha berhasil diubah",
            Toast.LENGTH_SHORT
        ).apply {
            show()
        }.show()
        // The screen closes only on success, and on error it stays open with the user's input
        // intact.
        finish()
    }

    override fun onError(message: String) {
        // The message is either the server's error text or the IOException text passed on by the
        // presenter.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
