/*
 * Runs a multi-step registration wizard in one screen, showing one form fragment at a time in a
 * single container. On start it injects and attaches the presenter, then asks the presenter which
 * step to show. It only asks once camera and storage permissions are granted; otherwise the
 * request result arrives later in onRequestPermissionsResult. onNextClick and onBackClick take one
 * of the companion keys and show the neighbouring step, and moving forward from the last step
 * opens the main screen. The presenter is attached when the activity is ready and detached when it
 * is destroyed.
 */
package com.oblania.work.memberisasiasli.ui.registrationform

import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.ui.main.MainActivity
import com.oblania.work.memberisasiasli.ui.registrationform.areadata.AreaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata.AttachmentDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.branchdata.BranchDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.legalitydata.LegalityDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantdata.MerchantDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata.MerchantSocialDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.servicedata.ServiceDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataFragment
import com.oblania.work.memberisasiasli.ui.registrationform.websitedata.WebsiteDataFragment
import com.oblania.work.memberisasiasli.utils.showLoading
import com.oblania.work.memberisasiasli.utils.updateMessage

import javax.inject.Inject

import org.jetbrains.anko.startActivity

class RegistrationFormActivity : BaseActivity(), RegistrationFormContract.View {

    /**
     * Set by activityComponent.inject in onActivityReady; every use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: RegistrationFormPresenter<RegistrationFormContract.View>

    /**
     * Created in onActivityReady after the presenter is attached, so a loading call made before
     * then would throw.
     */
    lateinit var progressDialog: ProgressDialog

    /**
     * All three must be granted before any step is loaded.
     */
    val appPermissions = arrayListOf(
            android.Manifest.permission.CAMERA,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Only results carrying this code are handled in onRequestPermissionsResult; others are
     * ignored there.
     */
    val PERMISSION_REQUEST_CODE = 1000


    override fun getLayoutId() = R.layout.activity_registration_form


    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection must come first because onAttachView and the permission path both read the
        // lateinit presenter.
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)
        // When any permission is missing, the request is asynchronous and this returns false, so
        // loading continues from onRequestPermissionsResult instead.
        if(isPermissionAllowed())
            presenter.getUserRegistrationData()
    }

    /**
     * Moves one step forward; for example "website" shows the legality form and "attachment"
     * leaves for the dashboard. A key with no case does nothing because the when has no else.
     */
    fun onNextClick(currentForm: String){
        when(currentForm){
            AREA -> displayPersonalDataForm()
            PERSONAL -> displayDomicileDataForm()
            DOMICILE -> displaySocialMediaData()
            SOCIAL_MEDIA -> displayMerchantDataForm()
            MERCHANT -> displayMerchantSocialMediaDataForm()
            MERCHANT_SOCIAL_MEDIA -> displayWebsiteDataForm()
            WEBSITE -> displayLegalityDataForm()
            LEGALITY -> displayServiceDataForm()
            SERVICE -> displayBranchDataForm()
            BRANCH -> displayAttachmentDataForm()
            ATTACHMENT -> openDashboard()
        }
    }

    /**
     * Reverse of onNextClick; "area" has no case, so going back from the first step does nothing.
     */
    fun onBackClick(currentForm: String){
        when(currentForm){
            PERSONAL -> displayAreaDataForm()
            DOMICILE -> displayPersonalDataForm()
            SOCIAL_MEDIA -> displayDomicileDataForm()
            MERCHANT -> displaySocialMediaData()
            MERCHANT_SOCIAL_MEDIA -> displayMerchantDataForm()
            WEBSITE -> displayMerchantSocialMediaDataForm()
            LEGALITY -> displayWebsiteDataForm()
            SERVICE -> displayLegalityDataForm()
            BRANCH -> displayServiceDataForm()
            ATTACHMENT -> displayBranchDataForm()
        }
    }

    /**
     * replace removes the current form and adds no back stack entry, so the system back button
     * does not step through forms. Each call gets a new fragment instance.
     */
    fun changeView(fragment: Fragment){
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content_registration, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Gathers only the permissions not yet granted; for example, if only CAMERA is missing, only
     * CAMERA is requested. Returns true only when nothing is missing.
     */
    fun isPermissionAllowed(): Boolean{
        val childPermission = ArrayList<String>()
        appPermissions.forEach {
            val result = ContextCompat.checkSelfPermission(this, it)
            if (result != PackageManager.PERMISSION_GRANTED){
                childPermission.add(it)
            }
        }
        if(childPermission.isNotEmpty()){
            ActivityCompat.requestPermissions(this, childPermission.toTypedArray(), PERMISSION_REQUEST_CODE)
            return false
        }
        return true
    }

    /**
     * Any denied permission, or an interrupted request with no results, blocks loading. The user
     * sees a message for each denial and stays on a blank form area until a permission check runs
     * again.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Counts denied entries; loading happens only when this stays zero.
        var counter = 0
        if(requestCode == PERMISSION_REQUEST_CODE){
            // Keyed by permission name, so one snackbar is shown per distinct denied permission.
            val permissionMap = HashMap<String, Int>()
            for(i in grantResults.indices){
                if(grantResults[i] == PackageManager.PERMISSION_DENIED){
                    permissionMap[permissions[i]] = grantResults[i]
                    counter++
                }
            }
            // With empty results the map is also empty, so no message appears at all.
            if(counter == 0 && grantResults.isNotEmpty()){
                presenter.getUserRegistrationData()
            }else{
                permissionMap.forEach {
                    val permission = it.key
                    // Both branches show the same short message on the root content view; the
                    // rationale check only picks which branch runs.
                    if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission)){
                        val content = findViewById<View>(android.R.id.content)
                        Snackbar.make(content, "Aplikasi ini membutuhkan perijinan yang diperlukan untuk dapat berjalan", Snackbar.LENGTH_SHORT).show()
                    }else{
                        val snackbar = Snackbar.make(findViewById(android.R.id.content),
                                "Aplikasi ini membutuhkan perijinan yang diperlukan untuk dapat berjalan", Snackbar.LENGTH_SHORT)
                        snackbar.show()
                    }
                }
            }
        }
    }

    override fun onAttachView() {
        presenter.onAttach(this)
    }

    override fun onDetachView() {
        presenter.onDetach()
    }

    override fun showLoading() {
        progressDialog.showLoading()
    }

    override fun updateLoadingMessage(message: String) {
        progressDialog.updateMessage(message)
    }

    override fun hideLoading() {
        progressDialog.dismiss()
    }

    override fun onError(message: String) {
        // Snackbar is anchored to the pbRegistrationForm view, so the layout must hold a view with
        // that id.
        Snackbar.make(findViewById<ProgressBar>(R.id.pbRegistrationForm), message, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Each display method builds a fresh fragment and swaps it in through changeView.
     */
    override fun displayAreaDataForm() {
        changeView(AreaDataFragment())
    }

    override fun displayPersonalDataForm() {
        changeView(PersonalDataFragment())
    }

    override fun displayDomicileDataForm() {
        changeView(DomicileDataFragment())
    }

    override fun displaySocialMediaData() {
        changeView(SocialMediaDataFragment())
    }

    override fun displayMerchantDataForm() {
        changeView(MerchantDataFragment())
    }

    override fun displayMerchantSocialMediaDataForm() {
        changeView(MerchantSocialDataFragment())
    }

    override fun displayWebsiteDataForm() {
        changeView(WebsiteDataFragment())
    }

    override fun displayLegalityDataForm() {
        changeView(LegalityDataFragment())
    }

    override fun displayServiceDataForm() {
        changeView(ServiceDataFragment())
    }

    override fun displayBranchDataForm() {
        changeView(BranchDataFragment())
    }

    override fun displayAttachmentDataForm() {
        changeView(AttachmentDataFragment())
    }

    override fun openDashboard() {
        // finish removes this screen so pressing back on the dashboard does not reopen the wizard.
        startActivity<MainActivity>()
        finish()
    }

    override fun onDestroy() {
        // The presenter is detached before super.onDestroy so it stops referring to this view.
        onDetachView()
        super.onDestroy()
    }

    /**
     * Step keys passed to onNextClick and onBackClick, matched by exact string equality.
     */
    companion object {
        const val AREA = "area"
        const val PERSONAL = "personal"
        const val DOMICILE = "domicile"
        const val SOCIAL_MEDIA = "socialmedia"
        const val MERCHANT = "merchant"
        const val MERCHANT_SOCIAL_MEDIA = "merchant_social_media"
        const val WEBSITE = "website"
        const val LEGALITY = "legality"
        const val SERVICE = "service"
        const val BRANCH = "branch"
        const val ATTACHMENT = "attachment"
    }
}
