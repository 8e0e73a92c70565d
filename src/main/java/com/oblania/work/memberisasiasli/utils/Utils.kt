package com.oblania.work.memberisasiasli.utils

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
    val file = File(path.orEmpty())
    return MultipartBody.Part.createFormData(partName, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
}

/**
 * A plain text multipart field.
 */
fun nonFileRequestConverter(text: String): RequestBody = text.toRequestBody("text/plain".toMediaTypeOrNull())
