/*
 * Declares the multipart attachment endpoints. One creates an attachment for a merchant from a
 * list of file parts, one updates an attachment by id, and three each upload a single document
 * into an existing attachment. Every call sends the token as the Authorization header and expects
 * the Attachment back in the shared wrapper.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.Attachment
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AttachmentService {
    /**
     * The merchant id travels as a named text part next to any number of file parts. Each file
     * part carries the form name given when the caller built it.
     */
    @Multipart
    @POST("attachment")
    fun postAttachment(
        @Header("Authorization") token: String,
        @Part("merchant_id") merchant_id: RequestBody,
        @Part attachment: List<MultipartBody.Part>
    ): Single<BaseNetworkResponse<Attachment>>

    /**
     * Uses POST with an extra _method text part instead of a real PUT. The caller supplies that
     * part's value, and a server that honours method override reads it as the verb.
     */
    @Multipart
    @POST("attachment/{id}")
    fun updateAttachment(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Part("merchant_id") merchant_id: RequestBody,
        @Part("_method") method: RequestBody,
        @Part attachment: List<MultipartBody.Part>
    ): Single<BaseNetworkResponse<Attachment>>

    /**
     * The three single-file uploads differ only in the path segment. The id in the path selects
     * the attachment, and the part's form name is set when its MultipartBody.Part is built.
     */
    @Multipart
    @POST("attachment/legality/{id}")
    fun uploadLegality(
        @Header("Authorization") token: String,
        @Path("id") attachmentId: Int,
        @Part legality: MultipartBody.Part
    ): Single<BaseNetworkResponse<Attachment>>

    @Multipart
    @POST("attachment/SIUP/{id}")
    fun uploadSiup(
        @Header("Authorization") token: String,
        @Path("id") attachmentId: Int,
        @Part siup: MultipartBody.Part
    ): Single<BaseNetworkResponse<Attachment>>

    @Multipart
    @POST("attachment/SKDU/{id}")
    fun uploadSkdu(
        @Header("Authorization") token: String,
        @Path("id") attachmentId: Int,
        @Part skdu: MultipartBody.Part
    ): Single<BaseNetworkResponse<Attachment>>
}
