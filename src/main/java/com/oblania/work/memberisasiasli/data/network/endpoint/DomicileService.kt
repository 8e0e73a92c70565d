/*
 * Declares create and update calls for domicile records, sending the model as the request body
 * with the token header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Domicile

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DomicileService {
    /**
     * A null domicile compiles here but makes Retrofit throw before sending.
     */
    @POST("domicile")
    fun postDomicile(
        @Header("Authorization") token: String,
        @Body domicile: Domicile?
    ): Single<BaseNetworkResponse<Domicile>>

    /**
     * Both id and body are nullable in the signature. Retrofit rejects a null path value or a null
     * body, so callers must supply both.
     */
    @PUT("domicile/{id}")
    fun updateDomicile(
        @Header("Authorization") token: String,
        @Path("id") id: Int?,
        @Body domicile: Domicile?
    ): Single<BaseNetworkResponse<Domicile>>
}
