/*
 * Checks under Robolectric that the application's graph yields a DataManager whose saved token and
 * user persist in preferences. It also checks that the force-update check asks for no update.
 */
package com.oblania.work.memberisasiasli

import com.oblania.work.memberisasiasli.data.model.User
import com.oblania.work.memberisasiasli.data.prefs.AppPrefsHelper
import com.oblania.work.memberisasiasli.utils.ForceUpdateChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CoreAppTest {

    @Test
    fun startBuildsTheGraphStoresTheSessionAndAsksForNoUpdate() {
        val app = RuntimeEnvironment.getApplication() as CoreApp
        val dataManager = app.applicationComponent.dataManager

        dataManager.saveToken("Bearer abc")
        dataManager.saveUserData(User(id = 7, email = "member@example.com", level = "5"))

        // A separate helper over the application context reads the values back, showing they
        // reached the preferences and were not only held by the DataManager.
        val prefs = AppPrefsHelper(app)
        assertEquals("Bearer abc", prefs.getToken())
        assertEquals(User(id = 7, email = "member@example.com", level = "5"), prefs.getUserData())

        // The listener only sets this flag, so false after check() means no update was requested.
        var updateAsked = false
        ForceUpdateChecker.with(app).onUpdateNeeded(object : ForceUpdateChecker.OnUpdateNeededListener {
            override fun onUpdateNeeded(updateUrl: String, currentVersion: String) {
                updateAsked = true
            }
        }).check()
        assertFalse(updateAsked)
    }
}
