/*
 * Describes the single GET news request that returns every news item, authorised by the caller's
 * token in the Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.News

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header

interface NewsService {
    @GET("news")
    fun getAllNews(
        @Header("Authorization") token: String
    ): Single<BaseNetworkResponse<List<News>>>
}
