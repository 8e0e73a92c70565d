/*
 * Stand-in for Anko's startActivity (org.jetbrains.anko:anko-commons), which no registry here serves:
 * starts the activity T with the pairs as String extras.
 */
package org.jetbrains.anko

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * Anko takes Any? values.
 */
inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, String>) {
    val intent = Intent(this, T::class.java)
    params.forEach { (key, value) -> intent.putExtra(key, value) }
    startActivity(intent)
}
