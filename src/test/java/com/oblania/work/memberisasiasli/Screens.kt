package com.oblania.work.memberisasiasli

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.host.Host
import java.io.File
import java.util.UUID
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The DataManager of the app's own graph. */
val dataManager: DataManager get() = (RuntimeEnvironment.getApplication() as CoreApp).applicationComponent.dataManager

/** A view of the screen on top, fragments' views included. */
fun <T : View> view(id: Int): T = Host.current.findViewById(id)

/**
 * Sets the text directly, without key events.
 */
fun type(id: Int, text: String) {
    view<EditText>(id).setText(text)
}

/** Taps the view and lets the app settle; returns the screen on top. */
fun tap(view: View): Activity {
    // Runs the click listener synchronously. settle then lets the follow-up work and screen
    // changes finish.
    view.performClick()
    return Host.settle()
}

/** Taps the view of the screen on top with that id, as tap does. */
fun click(id: Int): Activity = tap(view(id))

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
    // After registering, the app is expected to be back on the login screen, where the same email
    // and password are typed again.
    click(R.id.btnRegister)
    type(R.id.etEmail, email)
    type(R.id.etPassword, "rahasia")
    return click(R.id.btnSignIn)
}

/**
 * Picks a photo holding content from the gallery (the media store, as getPath reads it), or takes it with
 * the camera, through the button and its choice dialog if it has one; returns the photo's file.
 */
fun pickPhoto(button: Int, content: String, camera: Boolean = false): File {
    // Gives the capture intent an activity to resolve to, so the app offers the camera.
    if (camera) shadowOf(Host.current.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
    // In a choice dialog, item 0 is the gallery and item 1 the camera. Without a dialog, the
    // button opens its picker directly.
    click(button)
    (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.listView
        ?.performItemClick(null, if (camera) 1 else 0, 0)
    Host.settle()
    // The intent the app started for the picker; it is answered at the end.
    val request = Host.opened.last()
    val resolver = Host.current.contentResolver
    // A gallery photo gets a media store row named after the content. A camera photo gets none; it
    // goes where the app's EXTRA_OUTPUT points.
    val uri = if (camera) null else resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$content.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    })
    val photo = if (uri == null) {
        // Only the last segment of EXTRA_OUTPUT is used. The file is put in the app's external
        // Pictures directory, so the app's output Uri must point there.
        val name = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!
        File(Host.current.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
    } else {
        // The data column is the path that getPath will return to the app.
        resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!.use { it.moveToFirst(); File(it.getString(0)) }
    }
    // The content becomes the file's text, so tests can compare it after upload.
    photo.apply { parentFile!!.mkdirs(); writeText(content) }
    // The camera result carries no data intent. The gallery result carries the row's Uri.
    Host.comeBack { shadowOf(Host.current).receiveResult(request, Activity.RESULT_OK, uri?.let { Intent().setData(it) }) }
    return photo
}
