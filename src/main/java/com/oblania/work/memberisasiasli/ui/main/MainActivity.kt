/*
 * Hosts the app's two top-level screens in one container, swapping between them from the bottom
 * navigation bar, and starts a version check once ready. onActivityReady shows the home screen
 * first, wires the bar, then asks ForceUpdateChecker to check, with this activity as the listener
 * that raises the update dialog. Leaving by the back button takes two presses within two seconds,
 * tracked by a flag that a delayed callback resets.
 */
package com.oblania.work.memberisasiasli.ui.main

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MenuItem
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.oblania.work.memberisasiasli.R
import com.oblania.work.memberisasiasli.ui.base.BaseActivity
import com.oblania.work.memberisasiasli.ui.home.HomeFragment
import com.oblania.work.memberisasiasli.ui.myaccount.MyAccountFragment
import com.oblania.work.memberisasiasli.utils.ForceUpdateChecker

class MainActivity : BaseActivity(), ForceUpdateChecker.OnUpdateNeededListener {

    /**
     * True only during the two-second window after a first back press; onBackPressed sets it and a
     * posted callback clears it.
     */
    var doubleBacktoExitPressedOnce = false

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onActivityReady(savedInstanceState: Bundle?) {
        changeView(HomeFragment(), HomeFragment::class.java.simpleName)
        bottomNavListener()

        ForceUpdateChecker.with(this)
            .onUpdateNeeded(this)
            .check()
    }

    /**
     * Offers the update; accepting opens updateUrl, while declining finishes this activity rather
     * than just closing the dialog.
     */
    override fun onUpdateNeeded(updateUrl: String, currentVersion: String) {
        val dialog = AlertDialog.Builder(this)
            .setTitle("Versi terbaru tersedia: $currentVersion")
            .setMessage("Silakan update aplikasi Anda ke versi yang terbaru.")
            .setPositiveButton("Update") { _, _ ->
                redirectStore(updateUrl)
            }
            .setNegativeButton("Tidak, terima kasih") { _, _ ->
                this@MainActivity.finish()
            }
        dialog.create().show()
    }

    private fun redirectStore(updateUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    fun bottomNavListener() {
        val bottomNavView = findViewById<BottomNavigationView>(R.id.bottomNav)

        bottomNavView.setOnNavigationItemSelectedListener { item: MenuItem ->
            when (item.itemId) {
                R.id.nav_home -> {
                    changeView(HomeFragment(), HomeFragment::class.java.simpleName)
                }
                R.id.nav_account -> {
                    changeView(MyAccountFragment(), MyAccountFragment::class.java.simpleName)
                }
            }
            // Returning true marks the tapped item as selected, even for ids that neither branch
            // handles.
            true
        }
    }

    /**
     * Each call commits a freshly built fragment into R.id.content, replacing whatever was there,
     * tagged by its class's simple name.
     */
    private fun changeView(fragment: Fragment, title: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.content, fragment, title)
        transaction.commit()
    }

    override fun onBackPressed() {
        if (doubleBacktoExitPressedOnce) {
            super.onBackPressed()
            return
        }

        doubleBacktoExitPressedOnce = true
        Toast.makeText(
            this,
            this.getString(R.string.press_close),
            Toast.LENGTH_SHORT
        )
            .show()
        // Example: presses at 0 ms and 1500 ms leave the screen, while a second press at 2500 ms
        // finds the flag reset and only shows the toast again.
        Handler().postDelayed({ doubleBacktoExitPressedOnce = false }, 2000)
    }
}
