/*
 * Declares Retrofit calls that create, update and delete a Service. Each call returns an RxJava
 * Single that emits one BaseNetworkResponse wrapping the Service. Every call sends the caller's
 * token unchanged as the Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Service

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ServiceService {

    @POST("service")
    fun postService(
            @Header("Authorization") token: String,
            @Body service: Service?
    ): Single<BaseNetworkResponse<Service>>

    /**
     * The id is placed in the {id} path segment, so id 7 gives the relative path service/7.
     */
    @PUT("service/{id}")
    fun updateService(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
            @Body service: Service
    ): Single<BaseNetworkResponse<Service>>

    @DELETE("service/{id}")
    fun deleteService(
            @Header("Authorization") token: String,
            @Path("id") id: Int
    ): Single<BaseNetworkResponse<Service>>
}
