/*
 * Settings screen that links each card to its own edit form and handles logout. The presenter is
 * injected first, then the view attaches to it and stays attached until onDestroy. Logout goes
 * through a confirmation dialog to the presenter. The presenter then calls back into onLogout,
 * which restarts the app at the splash screen with a cleared task stack.
 */
package com.oblania.work.memberisasiasli.ui.settings

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.ui.editform.attachment.EditAttachmentActivity
import com.oblania.work.memberisasiasli.ui.editform.branch.EditBranchActivity
import com.oblania.work.memberisasiasli.ui.editform.domicile.EditDomicileActivity
import com.oblania.work.memberisasiasli.ui.editform.legality.EditLegalityActivity
import com.oblania.work.memberisasiasli.ui.editform.merchant.EditMerchantActivity
import com.oblania.work.memberisasiasli.ui.editform.merchantsocial.EditMerchantSocialActivity
import com.oblania.work.memberisasiasli.ui.editform.personal.EditPersonalFormActivity
import com.oblania.work.memberisasiasli.ui.editform.service.EditServiceActivity
import com.oblania.work.memberisasiasli.ui.editform.socialmedia.EditSocialMediaActivity
import com.oblania.work.memberisasiasli.ui.editform.website.EditWebsiteActivity
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_settings.*
import org.jetbrains.anko.startActivity

class SettingsActivity : BaseActivity(), SettingsContract.View {

    @Inject
    lateinit var presenter : SettingsPresenter<SettingsContract.View>

    override fun getLayoutId() : Int = R.layout.activity_settings

    override fun onActivityReady(savedInstanceState: Bundle?) {

        // Shows the up arrow in the action bar; tapping it arrives as android.R.id.home in
        // onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Injection must come before onAttachView, because reading the lateinit presenter earlier
        // throws UninitializedPropertyAccessException.
        activityComponent.inject(this)
        onAttachView()


        // Each card opens one edit screen on top of this one with no extras, so going back returns
        // here.
        cvEditPersonal.setOnClickListener {
            startActivity<EditPersonalFormActivity>()
        }

        cvEditDomicile.setOnClickListener {
            startActivity<EditDomicileActivity>()
        }

        cvEditSocialMedia.setOnClickListener {
            startActivity<EditSocialMediaActivity>()
        }

        cvEditMerchant.setOnClickListener {
            startActivity<EditMerchantActivity>()
        }

        cvEditMerchantSocial.setOnClickListener {
            startActivity<EditMerchantSocialActivity>()
        }

        cvEditWebsite.setOnClickListener {
            startActivity<EditWebsiteActivity>()
        }

        cvEditLegality.setOnClickListener {
            startActivity<EditLegalityActivity>()
        }

        cvEditService.setOnClickListener {
            startActivity<EditServiceActivity>()
        }

        cvEditBranch.setOnClickListener {
            startActivity<EditBranchActivity>()
        }
        cvEditAttachment.setOnClickListener {
            startActivity<EditAttachmentActivity>()
        }

        // Logout never starts from the card itself; it waits for the dialog's positive button.
        cvLogout.setOnClickListener {
            showLogoutDialog()
        }

    }

    override fun onError(message: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up arrow is handled here, as a back press; every other item goes to the
        // superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The presenter is told to detach before the activity is torn down, matching the attach in
        // onActivityReady.
        onDetachView()
        super.onDestroy()
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun onLogout() {
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, this one
        // included, so back from the splash screen cannot return to settings.
        val it = Intent(this, SplashActivity::class.java)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(it)
    }

    override fun showLogoutDialog() {
        // A positive answer calls presenter.logout; a negative answer only cancels the dialog and
        // changes nothing.
        val builder = AlertDialog.Builder(this)

        builder.setTitle("Log Out")
        builder.setMessage("Apakah anda yakin untuk logout?")
                .setPositiveButton("Ya", {dialog , which -> presenter.logout()})
                .setNegativeButton("Tidak",{dialog, which -> dialog.cancel() })

        builder.create().show()
    }
}
