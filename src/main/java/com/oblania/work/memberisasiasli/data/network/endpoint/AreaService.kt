/*
 * Describes the GET area request that lists all areas, sending the caller's token unchanged as the
 * Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.Area
import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface AreaService {
    @GET("area")
    fun getAllArea(@Header("Authorization") token: String): Single<BaseNetworkResponse<List<Area>>>
}
