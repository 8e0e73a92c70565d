/*
 * Wraps a Retrofit instance so callers get an endpoint implementation by passing its interface
 * class, for example getService(AreaService::class.java).
 */
package com.oblania.work.memberisasiasli.data.network

import retrofit2.Retrofit

class NetworkService(private val retrofit: Retrofit) {
    fun <S> getService(service: Class<S>): S {
        return retrofit.create(service)
    }
}
