package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Merchant

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Declares the calls to create a merchant, fetch one by id and replace one by id, all authorised
 * by the token header.
 */
interface MerchantService {
    /**
     * Sends the whole merchant as the body. A null value makes Retrofit throw before the request.
     */
    @POST("merchant")
    fun postMerchant(
        @Header("Authorization") token: String,
        @Body merchant: Merchant?
    ): Single<BaseNetworkResponse<Merchant>>

    @GET("merchant/{id}")
    fun getMerchantById(
        @Header("Authorization") token: String,
        @Path("id") merchant_id: Int
    ): Single<BaseNetworkResponse<Merchant>>

    /**
     * A full replacement by id, with the body serialized by the configured converter.
     */
    @PUT("merchant/{id}")
    fun updateMerchant(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body merchant: Merchant
    ): Single<BaseNetworkResponse<Merchant>>
}
