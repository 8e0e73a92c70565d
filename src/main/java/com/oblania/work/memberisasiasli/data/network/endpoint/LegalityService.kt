/*
 * Declares create and update calls for legality records, sending the model as the request body
 * with the token header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Legality

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface LegalityService {
    /**
     * A null legality is accepted by the signature but rejected by Retrofit before sending.
     */
    @POST("legality")
    fun postLegality(
        @Header("Authorization") token: String,
        @Body legality: Legality?
    ): Single<BaseNetworkResponse<Legality>>

    /**
     * The path id names the record to update, and the non-null body carries its new contents.
     */
    @PUT("legality/{id}")
    fun updateLegality(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body legality: Legality
    ): Single<BaseNetworkResponse<Legality>>
}
