/*
 * Startup screen that makes sure camera and storage permissions are granted before asking the
 * presenter to check for a logged-in user. If any permission is missing, it requests them, and
 * onRequestPermissionsResult decides whether the check runs. With no session the user goes to
 * LoginActivity. A session triggers login, and success opens RegistrationFormActivity. Both of
 * these routes finish this screen, while a failed login stays here.
 */
package com.oblania.work.memberisasiasli.ui.splash

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.ui.login.LoginActivity
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity(), SplashContract.View {

    /* Inject Presenter */
    @Inject
    lateinit var presenter: SplashPresenter<SplashContract.View>

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onActivityReady(savedInstanceState: Bundle?) {

        activityComponent.inject(this)
        onAttachView()

        // When a request has to be made, checkLogin waits for onRequestPermissionsResult instead
        // of running here.
        if (isPermissionAllowed())
            presenter.checkLogin()

    }

    override fun onError(message: String) {

    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * Request code shared by requestPermissions and the when branch below; results arriving with
     * any other code are ignored.
     */
    val PERMISSION_REQUEST_CODE = 1000
    val appPermissions = arrayListOf(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun isPermissionAllowed() : Boolean {
        // Collects only the missing permissions, so the system dialog asks for those alone; for
        // example, with CAMERA already granted, the request carries just the two storage
        // permissions.
        val notGranteds = ArrayList<String>()
        appPermissions.forEach {
            if(ContextCompat.checkSelfPermission(this,it) != PackageManager.PERMISSION_GRANTED)
                notGranteds.add(it)
        }

        if(notGranteds.isNotEmpty()){
            ActivityCompat.requestPermissions(this,notGranteds.toTypedArray(),PERMISSION_REQUEST_CODE)
            return false
        }

        return true
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when(requestCode){
            PERMISSION_REQUEST_CODE -> {
                // Check for permission request
                val permits = HashMap<String,Int>()
                var deniedCount = 0

                // grantResults and permissions line up by index, so permissions[index] names the
                // result being read; only denials are stored in permits and counted.
                grantResults.forEachIndexed { index, element ->
                    if(element == PackageManager.PERMISSION_DENIED) {
                        permits.put(permissions[index], grantResults[index])
                        deniedCount++
                    }
                }

                // The login check runs only when every requested permission was granted; any
                // denial, or an interrupted request with no results, leaves the user on this
                // screen.
                if (deniedCount == 0 && grantResults.isNotEmpty())
                    presenter.checkLogin()
                else {
                    // One Snackbar is made per denied permission, with the same text whether or
                    // not the system says a rationale should be shown.
                    for ((permission, result) in permits) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {

                            Snackbar.make(findViewById(android.R.id.content),
                                    "Aplikasi ini membutuhkan perijinan yang diperlukan untuk dapat berjalan",
                                    Snackbar.LENGTH_SHORT)
                                    .show()

                        } else {
                            Snackbar.make(findViewById(android.R.id.content),
                                    "Aplikasi ini membutuhkan perijinan yang diperlukan untuk dapat berjalan",
                                    Snackbar.LENGTH_SHORT)
                                    .show()
                        }
                    }
                }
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

    /**
     * A stored session alone does not open the app; the presenter still logs in, and only its
     * success leads to the registration form.
     */
    override fun onUserLogged() {
        presenter.login()
    }

    override fun onUserNotLogged() {
        startActivity<LoginActivity>()
        // finish removes the splash screen from the back stack, so back from the next screen does
        // not return here.
        finish()
    }

    override fun onLoginSuccess() {
        startActivity<RegistrationFormActivity>()
        finish()
    }

    override fun onLoginFailed(message: String?) {
        // toString turns a null message into the text "null"; the user stays on this screen and no
        // retry is started.
        Snackbar.make(findViewById(android.R.id.content),
                message.toString(),
                Snackbar.LENGTH_SHORT)
                .show()
    }
}
