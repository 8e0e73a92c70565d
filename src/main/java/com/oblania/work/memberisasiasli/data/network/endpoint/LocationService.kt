/*
 * Declares the GET requests for a four-level location hierarchy. A province list needs no
 * parameter. Each lower list (cities, districts, then villages or sub-districts) is fetched by
 * putting the id chosen at the level above into the URL path, and all four return Location lists
 * in the shared wrapper.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Location

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface LocationService {
    @GET("province")
    fun getProvinceList(
        @Header("Authorization") token: String
    ): Single<BaseNetworkResponse<List<Location>>>

    @GET("regencyProvince/{id_provinsi}")
    fun getCityList(
        @Header("Authorization") token: String,
        @Path("id_provinsi") id_provinsi: String
    ): Single<BaseNetworkResponse<List<Location>>>

    @GET("districtRegency/{id_kota}")
    fun getDistrictList(
        @Header("Authorization") token: String,
        @Path("id_kota") id_kota: String
    ): Single<BaseNetworkResponse<List<Location>>>

    @GET("villageDistrict/{id_kecamatan}")
    fun getSubDistrictList(
        @Header("Authorization") token: String,
        @Path("id_kecamatan") id_kecamatan: String
    ): Single<BaseNetworkResponse<List<Location>>>
}
