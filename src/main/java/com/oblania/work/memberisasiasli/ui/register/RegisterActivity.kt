/*
 * Collects email, password and phone and hands them to RegisterPresenter on every tap of the
 * register button. The presenter is injected and attached in onActivityReady and detached in
 * onDestroy. Its answers come back as a progress dialog, snackbars anchored on the button for
 * empty fields and errors, and on success a toast followed by finish.
 */
package com.oblania.work.memberisasiasli.ui.register

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast

import com.google.android.material.snackbar.Snackbar
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.utils.hideLoading
import com.oblania.work.memberisasiasli.utils.showLoading

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_register.*

/**
 * Sign-up with email, password and mobile phone; on success the user goes back to the login screen.
 */
class RegisterActivity : BaseActivity(), RegisterContract.View {

    @Inject
    lateinit var presenter: RegisterPresenter<RegisterContract.View>

    lateinit var progressDialog: ProgressDialog

    override fun getLayoutId(): Int = R.layout.activity_register

    override fun onActivityReady(savedInstanceState: Bundle?) {
        // Injection must come before onAttachView, because onAttachView uses the presenter. The
        // progress dialog is built right after, before any tap can make the presenter call
        // showLoading.
        activityComponent.inject(this)
        onAttachView()
        progressDialog = ProgressDialog(this)

        btnRegister.setOnClickListener {
            presenter.register(etEmail.text.toString(), etPassword.text.toString(), etPhone.text.toString())
        }
    }

    // Detaching before super.onDestroy clears the presenter's pending requests, so an answer that
    // arrives late is not delivered to this destroyed screen.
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
        progressDialog.showLoading("Mendaftar...")
    }

    override fun hideLoading() {
        progressDialog.hideLoading()
    }

    override fun onFieldEmpty() {
        Snackbar.make(btnRegister, getString(R.string.field_empty), Snackbar.LENGTH_SHORT).show()
    }

    override fun onRegisterSuccess() {
        Toast.makeText(this, "Pendaftaran berhasil, silakan login", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun onError(message: String) {
        Snackbar.make(btnRegister, message, Snackbar.LENGTH_SHORT).show()
    }
}
