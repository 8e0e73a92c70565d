/*
 * Tests the screens before and around sign-in: splash with a stored login, the permission refusal,
 * login and register refusals, the forced-update prompt, the password-reset link and logout.
 * requireUpdate sets Firebase Remote Config defaults that ForceUpdateChecker keys read. Where it
 * is called sets which screen shows the update dialog: before launch it appears on login, and
 * after launch but before sign-in it appears on main.
 */
package com.oblania.work.memberisasiasli.ui.signin

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.click
import com.oblania.work.memberisasiasli.dataManager
import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.host.Host
import com.oblania.work.memberisasiasli.signIn
import com.oblania.work.memberisasiasli.signInNewMember
import com.oblania.work.memberisasiasli.tap
import com.oblania.work.memberisasiasli.type
import com.oblania.work.memberisasiasli.ui.login.LoginActivity
import com.oblania.work.memberisasiasli.ui.main.MainActivity
import com.oblania.work.memberisasiasli.ui.register.RegisterActivity
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormActivity
import com.oblania.work.memberisasiasli.ui.splash.SplashActivity
import com.oblania.work.memberisasiasli.utils.ForceUpdateChecker
import com.oblania.work.memberisasiasli.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Defaults here stand in for fetched values: update required, version 2.0.0 and a store URL.
     */
    private fun requireUpdate() = FirebaseRemoteConfig.getInstance().setDefaults(mapOf(
        ForceUpdateChecker.KEY_UPDATE_REQUIRED to true,
        ForceUpdateChecker.KEY_CURRENT_VERSION to "2.0.0",
        ForceUpdateChecker.KEY_UPDATE_URL to "https://store.example/app"))

    /**
     * The update prompt is read as the latest dialog shown.
     */
    private fun updateDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun splashSignsAStoredLoginInAgainAndRestoresItsSteps() {
        assertTrue(signIn("anggota@example.com", "rahasia1") is MainActivity)
        val user = dataManager.getUserData()
        // Logging out clears everything. The user record is then put back with a stale token, so
        // launch must sign in again.
        dataManager.logout()
        dataManager.saveUserData(user)
        dataManager.saveToken("Bearer expired")

        // The relaunch must replace the stale token and restore the stored steps, including the
        // seed's two services.
        assertTrue(Host.launch() is MainActivity)
        assertTrue(dataManager.getToken() != "Bearer expired")
        assertEquals("Jawa Barat", dataManager.getDomicileData()!!.province)
        assertEquals(2, dataManager.getServiceData()!!.size)
        assertNotNull(dataManager.getAttachementData())
    }

    @Test
    fun deniedPermissionKeepsTheUserOnSplash() {
        // allow = false refuses the permission request, so the splash stays with its explanation
        // text.
        assertTrue(Host.launch(allow = false) is SplashActivity)
        assertTrue(Host.texts().contains("Aplikasi ini membutuhkan perijinan yang diperlukan untuk dapat berjalan"))
    }

    @Test
    fun loginRefusesEmptyFieldsAndAWrongPasswordThenSignsIn() {
        Host.launch()
        click(R.id.btnSignIn)
        assertEquals("Password tidak boleh kosong", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the token as an empty string, meaning no session.
        assertEquals("", dataManager.getToken())

        type(R.id.etEmail, "anggota@example.com")
        type(R.id.etPassword, "salah")
        // click returns the activity shown afterwards; a wrong password keeps the login screen.
        assertTrue(click(R.id.btnSignIn) is LoginActivity)
        assertTrue(Host.texts().contains("Email & Password tidak valid"))

        type(R.id.etPassword, "rahasia1")
        assertTrue(click(R.id.btnSignIn) is MainActivity)
        assertEquals("anggota@example.com", dataManager.getUserData()!!.email)
        assertTrue(dataManager.getToken().startsWith("Bearer "))
    }

    @Test
    fun registerRefusesEmptyFieldsAndATakenEmail() {
        Host.launch()
        assertTrue(click(R.id.tvRegister) is RegisterActivity)
        click(R.id.btnRegister)
        assertTrue(Host.texts().contains("Data wajib belum lengkap"))

        type(R.id.etEmail, "anggota@example.com")
        type(R.id.etPassword, "rahasia")
        // All fields are filled so that only the taken email causes the refusal.
        type(R.id.etPhone, "0812")
        assertTrue(click(R.id.btnRegister) is RegisterActivity)
        assertTrue(Host.texts().contains("The email has already been taken"))
    }

    @Test
    fun newMemberRegistersAndSignsIn() {
        assertTrue(signInNewMember() is RegistrationFormActivity)
    }

    @Test
    fun loginAsksForTheUpdateAndDecliningClosesIt() {
        requireUpdate()
        val login = Host.launch()
        assertEquals("Versi terbaru tersedia: 2.0.0", Host.texts().first { it.startsWith("Versi") })
        // The negative button is pressed directly, then the looper idles so the resulting finish
        // has run before isFinishing is checked.
        updateDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(login.isFinishing)
    }

    @Test
    fun mainAsksForTheUpdateWhichOpensTheStore() {
        Host.launch()
        // Defaults are set after the login screen is up, so the prompt is expected on MainActivity
        // after sign-in.
        requireUpdate()
        type(R.id.etEmail, "anggota@example.com")
        type(R.id.etPassword, "rahasia1")
        assertTrue(click(R.id.btnSignIn) is MainActivity)
        tap(updateDialog().getButton(AlertDialog.BUTTON_POSITIVE))
        // Host.opened records started intents; the positive button must open the configured store
        // URL.
        assertEquals("https://store.example/app", Host.opened.last().dataString)
    }

    @Test
    fun forgotPasswordOpensTheResetPage() {
        Host.launch()
        click(R.id.tvForgetPassword)
        assertEquals(Intent.ACTION_VIEW, Host.opened.last().action)
        assertEquals("http://www.members.example/password/reset", Host.opened.last().dataString)
    }

    @Test
    fun logoutFromSettingsClearsTheDataAndLeadsToLogin() {
        signIn("anggota@example.com", "rahasia1")
        view<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.nav_account
        Host.settle()
        click(R.id.ivSettings)
        click(R.id.cvLogout)
        // Confirming the logout dialog leads to login, with the token emptied and no user data
        // left.
        assertTrue(tap(updateDialog().getButton(AlertDialog.BUTTON_POSITIVE)) is LoginActivity)
        assertEquals("", dataManager.getToken())
        assertEquals(null, dataManager.getUserData())
    }
}
