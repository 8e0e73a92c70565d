/*
 * Login screen that passes the typed email and password to an injected LoginPresenter. It reacts
 * to the presenter's callbacks with toasts, a snackbar, a progress dialog or a move to the splash
 * screen. On startup it also runs a version check, and if an update is needed it shows a dialog
 * that either opens the update link or closes the screen. The presenter is attached once the
 * activity is ready and detached in onDestroy.
 */
package com.oblania.work.memberisasiasli.ui.login

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.ui.register.RegisterActivity
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity
import com.oblania.work.memberisasiasli.utils.ForceUpdateChecker
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_login.*

import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity(), LoginContract.View, ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * The positive button opens the update link through redirectStore. The negative button
     * finishes this activity, so declining the update also closes the login screen.
     */
    override fun onUpdateNeeded(updateUrl: String, curretVersion: String) {
        val dialog = AlertDialog.Builder(this)
                .setTitle("Versi terbaru tersedia: "+curretVersion)
                .setMessage("Silakan update aplikasi Anda ke versi yang terbaru.")
                .setPositiveButton("Update"
                ) { dialog, which -> redirectStore(updateUrl) }
                .setNegativeButton("Tidak, terima kasih"
                ) { dialog, which -> finish() }.create()

        dialog.show()
    }

    private fun redirectStore(updateUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(updateUrl)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun getLayoutId(): Int  = R.layout.activity_login

    /**
     * Injection must come before onAttachView, because presenter is lateinit and reading it
     * earlier throws. progressDialog is created before any click handler can trigger showLoading.
     */
    override fun onActivityReady(savedInstanceState: Bundle?) {
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)

        ForceUpdateChecker.with(this).onUpdateNeeded(this).check()

        btnSignIn.setOnClickListener {
            presenter.login(etEmail.text.toString(), etPassword.text.toString())
        }

        tvForgetPassword.setOnClickListener {
            val builder = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.members.example/password/reset"))
            startActivity(builder)
        }

        tvRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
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
        progressDialog.showLoading("Login...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun onEmailEmpty() {
        Toast.makeText(this, getString(R.string.email_empty), Toast.LENGTH_SHORT).show()
    }

    override fun onPasswordEmpty() {
        Toast.makeText(this, getString(R.string.password_empty), Toast.LENGTH_SHORT).show()
    }

    /**
     * Finishing after starting the splash screen takes login off the back stack, so Back does not
     * return here.
     */
    override fun onLoginSuccess() {
        startActivity<SplashActivity>()
        finish()
    }

    /**
     * The snackbar uses the sign-in button's view to find a parent layout to show in.
     */
    override fun onError(message: String) {
        Snackbar.make(btnSignIn, message, Snackbar.LENGTH_SHORT).show()
    }

    @Inject
    lateinit var presenter: LoginPresenter<LoginContract.View>

    lateinit var progressDialog: ProgressDialog
}
