/*
 * The host's part of running the app on Robolectric, as a phone would: it starts the backend stand-in,
 * launches the manifest's launcher activity, answers permission requests as a user tapping Allow (or
 * Deny) would, starts and finishes the activities that the app asks for, keeps intents meant for other
 * apps, and shows the screen on top.
 */
package com.oblania.work.memberisasiasli.host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider

import com.oblania.work.memberisasiasli.backend.Backend

import java.io.File

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

object Host {

    /**
     * One started activity; stopped is set once it has been paused and stopped under another
     * screen, so it is restarted rather than stopped a second time.
     */
    private class Screen(val controller: ActivityController<out Activity>) {
        var stopped = false
    }

    /**
     * The back stack, oldest first; the last entry is the screen on top.
     */
    private val screens = ArrayList<Screen>()

    /** Intents the app sent to other apps (browser, store, camera, gallery), oldest first. */
    val opened = ArrayList<Intent>()

    /**
     * Set by launch and used for every permission request in that run.
     */
    private var allowPermissions = true

    /**
     * Throws NoSuchElementException when no screen is open.
     */
    val current: Activity get() = screens.last().controller.get()

    /** Starts the app from its launcher activity and lets it settle. */
    fun launch(allow: Boolean = true): Activity {
        Backend.start()
        // A new app process starts with FileProvider's roots unknown; Robolectric's keeps them between tests
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let {
            (it.get(null) as MutableMap<*, *>).clear()
        }
        screens.clear()
        opened.clear()
        allowPermissions = allow
        val app = RuntimeEnvironment.getApplication()
        // The double bang fails here if the manifest declares no launcher activity.
        open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return settle()
    }

    /** Runs the app's pending work, following the activities it starts and finishes, until it is quiet. */
    fun settle(): Activity {
        val app = RuntimeEnvironment.getApplication()
        var quiet = 0
        // Counts idle rounds in a row; any start or finish resets it. 15 rounds with a 20 ms sleep
        // each means at least 300 ms of quiet.
        while (quiet < 15) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            val finishing = screens.filter { it.controller.get().isFinishing }
            when {
                next != null -> {
                    quiet = 0
                    // Only this app's own activities are started; every other intent is kept in
                    // opened.
                    if (next.component?.packageName == app.packageName) open(next) else opened.add(next)
                }
                finishing.isNotEmpty() -> {
                    quiet = 0
                    // After the finishing screens go, the one now on top is restarted and resumed,
                    // as when the user returns to it.
                    finishing.forEach { screens.remove(it); close(it) }
                    screens.lastOrNull()?.takeIf { it.stopped }?.let {
                        it.controller.restart().resume()
                        it.stopped = false
                    }
                }
                else -> {
                    if (!ioBusy()) quiet++
                    Thread.sleep(20)
                }
            }
            // With every screen finished the app has closed, and current would throw.
            if (screens.isEmpty()) break
        }
        return current
    }

    // A call still running on RxJava's io threads (the first one in a run loads many classes) is not quiet
    private fun ioBusy() = Thread.getAllStackTraces().keys.any {
        // Idle pool threads wait, so only RUNNABLE or BLOCKED threads count as busy.
        it.name.startsWith("RxCachedThreadScheduler") && (it.state == Thread.State.RUNNABLE || it.state == Thread.State.BLOCKED)
    }

    /**
     * The user leaves the app for a moment, or an app that it opened shows, and comes back: the
     * screen on top stops, then restarts, receives what result delivers (the other app's answer)
     * and resumes.
     */
    fun comeBack(result: () -> Unit = {}): Activity {
        val controller = screens.last().controller
        // The result is delivered between restart and resume, which is where an answer from
        // another app arrives.
        controller.pause().stop().restart()
        result()
        controller.resume()
        return settle()
    }

    private fun open(intent: Intent) {
        // A cleared task destroys every open screen first, so going back cannot return to them.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            screens.forEach(::close)
            screens.clear()
        } else {
            // The screen below stops only once; one that is already stopped is left alone.
            screens.lastOrNull()?.takeIf { !it.stopped }?.let {
                it.controller.pause().stop()
                it.stopped = true
            }
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).setup()
        screens.add(Screen(controller))
        // Answered right after setup, so a request made while the activity starts gets its answer
        // before settling goes on.
        answerPermissions(controller.get())
    }

    private fun close(screen: Screen) {
        // A stopped screen is only destroyed, because pausing it again would break lifecycle
        // order.
        if (!screen.stopped) screen.controller.pause().stop()
        screen.controller.destroy()
    }

    private fun answerPermissions(activity: Activity) {
        // Only the last request is answered, and nothing happens if none was made.
        val request = shadowOf(activity).lastRequestedPermission ?: return
        val permissions = request.requestedPermissions
        // Granted before the callback, so permission checks inside it already see the grant.
        if (allowPermissions) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val answer = if (allowPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { answer })
    }

    /** The visible texts of the screen on top (with a dialog showing over it), an edit field's hint in brackets. */
    fun texts(): List<String> {
        val texts = ArrayList<String>()
        collect(current.window.decorView, texts)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { collect(it.window!!.decorView, texts) }
        return texts
    }

    private fun collect(view: View, texts: MutableList<String>) {
        // Hidden views are skipped together with all their children.
        if (!view.isShown) return
        if (view is TextView) {
            if (view.text.isNotEmpty()) texts.add(view.text.toString())
            else if (view is EditText && !view.hint.isNullOrEmpty()) texts.add("[${view.hint}]")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** Prints the screen on top, its activity and visible texts, and draws it into a PNG file. */
    fun show(png: File) {
        println("Screen: ${current.javaClass.simpleName}")
        texts().forEach { println("  $it") }

        val root = current.window.decorView
        // The decor view must be laid out, since createBitmap rejects a width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let {
            // The dialog is drawn centred: with a root 1080 wide and a dialog 900 wide, it is
            // shifted 90 across.
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        // Creates target/ when it does not exist yet.
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Written: $png")
    }
}
