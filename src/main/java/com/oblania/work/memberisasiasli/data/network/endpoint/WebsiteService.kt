/*
 * Declares Retrofit calls that create, update and delete a Website. Each call returns an RxJava
 * Single that emits one BaseNetworkResponse wrapping the Website. Every call sends the caller's
 * token unchanged as the Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Website

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface WebsiteService {

    @POST("website")
    fun postWebsite(
            @Header("Authorization") token: String,
            @Body website: Website?
    ): Single<BaseNetworkResponse<Website>>

    /**
     * The id is placed in the {id} path segment, so id 5 gives the relative path website/5.
     */
    @PUT("website/{id}")
    fun updateWebsite(
            @Header("Authorization") token: String,
            @Path("id") id: Int,
            @Body website: Website
    ): Single<BaseNetworkResponse<Website>>

    @DELETE("website/{id}")
    fun deleteWebsite(
            @Header("Authorization") token: String,
            @Path("id") id: Int
    ): Single<BaseNetworkResponse<Website>>
}
