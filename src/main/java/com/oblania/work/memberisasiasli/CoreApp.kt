/*
 * Sets up the application object at startup. It builds the Dagger component from the application
 * and network modules and injects itself. It then seeds Remote Config with force-update defaults
 * and starts a fetch whose values are activated only if it succeeds.
 */
package com.oblania.work.memberisasiasli

import android.app.Application
import android.util.Log

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.oblania.work.memberisasiasli.di.component.ApplicationComponent
import com.oblania.work.memberisasiasli.di.component.DaggerApplicationComponent
import com.oblania.work.memberisasiasli.di.module.ApplicationModule
import com.oblania.work.memberisasiasli.di.module.NetworkModule
import com.oblania.work.memberisasiasli.utils.ForceUpdateChecker

class CoreApp : Application() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent

    override fun onCreate() {
        super.onCreate()

        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .networkModule(NetworkModule())
            .build()

        applicationComponent.inject(this)

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        // These defaults stay in force until a fetch is activated, and the keys come from
        // ForceUpdateChecker so the reader and the writer agree.
        val defaults: MutableMap<String, Any> = HashMap()
        defaults[ForceUpdateChecker.KEY_UPDATE_REQUIRED] = false
        defaults[ForceUpdateChecker.KEY_CURRENT_VERSION] = "1.1.0"
        defaults[ForceUpdateChecker.KEY_UPDATE_URL] =
            "https://play.google.com/store/apps/details?id=com.oblania.work.memberisasiasli"
        firebaseRemoteConfig.setDefaults(defaults)

        // Results cached for less than 60 seconds are reused; a failed fetch activates nothing, so
        // the defaults or earlier values remain.
        firebaseRemoteConfig.fetch(60)
            .addOnCompleteListener(object : OnCompleteListener<Void?> {
                override fun onComplete(task: Task<Void?>) {
                    if (task.isSuccessful) {
                        Log.d("Remote Config Update", "remote config is fetched.")
                        firebaseRemoteConfig.activateFetched()
                    }
                }
            })
    }
}
