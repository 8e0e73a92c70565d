/*
 * Describes the single GET event request that returns every event, authorised by the caller's
 * token in the Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Event

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface EventService {
    @GET("event")
    fun getAllEvent(
        @Header("Authorization") token: String
    ): Single<BaseNetworkResponse<List<Event>>>
}
