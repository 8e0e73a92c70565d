package com.oblania.work.memberisasiasli.utils

import android.content.Context

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Asks remote config whether this version of the app must be updated, and tells the listener.
 */
class ForceUpdateChecker private constructor(private val context: Context) {

    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String, currentVersion: String)
    }

    private var listener: OnUpdateNeededListener? = null

    /**
     * Stores the listener and returns this so check() can be chained. Without a listener, check()
     * reports nothing.
     */
    fun onUpdateNeeded(listener: OnUpdateNeededListener): ForceUpdateChecker {
        this.listener = listener
        return this
    }

    /**
     * Calls the listener when an update is required and the required version is not this app's
     * versionName.
     */
    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val currentVersion = remoteConfig.getString(KEY_CURRENT_VERSION)
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Values are read as remote config holds them now; nothing here fetches. Versions are
        // compared as exact strings, so "1.2" and "1.2.0" differ.
        if (remoteConfig.getBoolean(KEY_UPDATE_REQUIRED) && currentVersion != appVersion) {
            listener?.onUpdateNeeded(remoteConfig.getString(KEY_UPDATE_URL), currentVersion)
        }
    }

    companion object {
        const val KEY_UPDATE_REQUIRED = "force_update_required"
        const val KEY_CURRENT_VERSION = "force_update_current_version"
        const val KEY_UPDATE_URL = "force_update_store_url"

        /**
         * Used as with(context).onUpdateNeeded(listener).check().
         */
        fun with(context: Context): ForceUpdateChecker = ForceUpdateChecker(context)
    }
}
