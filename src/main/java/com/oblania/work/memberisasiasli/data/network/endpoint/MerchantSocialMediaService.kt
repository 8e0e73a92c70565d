/*
 * Declares create, update and delete calls for a merchant's social media record, each authorised
 * by the token header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.MerchantSocialMedia

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface MerchantSocialMediaService {
    /**
     * Create sends the whole model as a serialized body, unlike the update below.
     */
    @POST("merchantSocialMedia")
    fun postMerchantSocialMedia(
        @Header("Authorization") token: String,
        @Body socialMedia: MerchantSocialMedia?
    ): Single<BaseNetworkResponse<MerchantSocialMedia>>

    /**
     * Update sends four form-encoded fields instead of a body. All four are non-null Strings, so
     * every field is sent on each call and an unchanged value has to be passed again.
     */
    @FormUrlEncoded
    @PUT("merchantSocialMedia/{id}")
    fun updateMerchantSocialMedia(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Field("email") email: String,
        @Field("facebook") facebook: String,
        @Field("twitter") twitter: String,
        @Field("instagram") instagram: String
    ): Single<BaseNetworkResponse<MerchantSocialMedia>>

    //delete
    @DELETE("merchantSocialMedia/{id}")
    fun deleteMerchantSocialMedia(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseNetworkResponse<MerchantSocialMedia>>
}
