/*
 * Declares one Retrofit GET of sponsorship that sends the given token as the Authorization header
 * and emits a BaseNetworkResponse holding a List of Sponsorship through an RxJava Single.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Sponsorship

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface SponsorshipService {

    @GET("sponsorship")
    fun getAllSponsorship(
            @Header("Authorization") token: String
    ): Single<BaseNetworkResponse<List<Sponsorship>>>
}
