/*
 * Checks that launching the app with no stored token or user settles on the login screen;
 * Host.launch returns the activity on top.
 */
package com.oblania.work.memberisasiasli

import com.oblania.work.memberisasiasli.host.Host
import com.oblania.work.memberisasiasli.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startWithNothingStoredShowsLogin() {
        assertTrue(Host.launch() is LoginActivity)
    }
}
