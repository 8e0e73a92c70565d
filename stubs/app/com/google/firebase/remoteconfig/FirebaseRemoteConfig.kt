/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
 * serves. There is no remote server: fetch completes at once without new values, so the defaults
 * given to setDefaults stay in force.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    private var defaults: Map<String, Any> = emptyMap()

    fun setDefaults(defaults: Map<String, Any>) {
        this.defaults = HashMap(defaults)
    }

    fun fetch(cacheExpirationSeconds: Long): Task<Void?> = Tasks.forResult(null)

    /**
     * Nothing was fetched, so nothing is activated.
     */
    fun activateFetched(): Boolean = false

    /**
     * A default given as the string "true" reads false here; Firebase reads true.
     */
    fun getBoolean(key: String): Boolean = defaults[key] as? Boolean ?: false

    fun getString(key: String): String = defaults[key]?.toString() ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
