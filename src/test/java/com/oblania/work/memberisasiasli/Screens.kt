package com.oblania.work.memberisasiasli

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.oblania.work.memberisasiasli.host.Host
import java.util.UUID

/** A view of the screen on top, fragments' views included. */
fun <T : View> view(id: Int): T = Host.current.findViewById(id)

fun type(id: Int, text: String) {
    view<EditText>(id).setText(text)
}

/** Taps the view and lets the app settle; returns the screen on top. */
fun click(id: Int): Activity {
    view<View>(id).performClick()
    return Host.settle()
}

/** Starts the app and signs in on the login screen; returns the screen the app settles on. */
fun signIn(email: String, password: String): Activity {
    Host.launch()
    type(R.id.etEmail, email)
    type(R.id.etPassword, password)
    return click(R.id.btnSignIn)
}

/** Starts the app, registers a new member through the register screen and signs it in. */
fun signInNewMember(email: String = "member-${UUID.randomUUID()}@example.com"): Activity {
    Host.launch()
    click(R.id.tvRegister)
    type(R.id.etEmail, email)
    type(R.id.etPassword, "rahasia")
    type(R.id.etPhone, "08123456789")
    click(R.id.btnRegister)
    type(R.id.etEmail, email)
    type(R.id.etPassword, "rahasia")
    return click(R.id.btnSignIn)
}
