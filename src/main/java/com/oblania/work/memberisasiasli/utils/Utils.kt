package com.oblania.work.memberisasiasli.utils

import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The file at path as the multipart part partName.
 */
fun fileRequestConverter(path: String?, partName: String): MultipartBody.Part {
    // A null path is not rejected here. The file is read only when the request body is written.
    val file = File(path.orEmpty())
    return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

/**
 * A plain text multipart field.
 */
fun nonFileRequestConverter(text: String): RequestBody = text.toRequestBody("text/plain".toMediaTypeOrNull())

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * The dialog is not cancelable, so it stays until hideLoading is called.
 */
fun ProgressDialog.showLoading(message: String = "Mohon tunggu...") {
    setMessage(message)
    setCancelable(false)
    show()
}

fun ProgressDialog.hideLoading() {
    dismiss()
}

fun ProgressDialog.updateMessage(message: String) {
    setMessage(message)
}

/**
 * Writes the event and its message to the log.
 */
@Suppress("UNUSED_PARAMETER")
fun logEvent(context: Context, name: String, message: String) {
    Log.e(name, message)
}

/**
 * The file path of an image picked from the gallery, from the media store's data column; null when
 * it has none.
 */
fun getPath(context: Context?, uri: Uri?): String? {
    if (context == null || uri == null) return null
    // query may return null. use closes the cursor on every path, the early return included.
    // getColumnIndexOrThrow throws when the data column is missing.
    context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
        if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
    }
    return null
}
