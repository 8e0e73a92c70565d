/*
 * Declares the account endpoints: form-encoded register and login, which send no Authorization
 * header, a token-authenticated resubmission of a member request, and three overloads that all
 * post to changeUser/{id}. The overloads share one Kotlin name, and which request goes out depends
 * only on the argument types the caller passes. One overload sends the profile as plain form
 * fields. The other two send the profile as multipart RequestBody parts together with image files.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.LoginResponse
import com.oblania.work.memberisasiasli.data.model.NetworkResponse
import com.oblania.work.memberisasiasli.data.model.User

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthService {
    //Register
    @FormUrlEncoded
    @POST("register")
    fun register(
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("phone_mobile") phone: String?
    ): Single<NetworkResponse>

    //Login
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): Single<LoginResponse>

    //Resubmit
    @POST("renewMemberRequest/{id}")
    fun reSubmit(
        @Header("Authorization") token: String,
        @Path("id") userID: Int?
    ): Single<BaseNetworkResponse<User>>

    //Update user general info
    @FormUrlEncoded
    @POST("changeUser/{id}")
    fun updateUser(
        @Header("Authorization") token: String,
        @Path("id") userID: Int?,
        @Field("area_id") area_id: Int?,
        @Field("name") name: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("gender") gender: String,
        @Field("id_ktp") id_ktp: String,
        @Field("address") address: String,
        @Field("phone_mobile") phone_mobile: String,
        @Field("phone_home") phone_home: String,
        @Field("shirt_size") shirt_size: String

    ): Single<BaseNetworkResponse<User>>

    //Update user general info with image
    @Multipart
    @POST("changeUser/{id}")
    fun updateUser(
        @Header("Authorization") token: String,
        @Path("id") userID: Int?,
        @Part("area_id") area_id: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("id_ktp") id_ktp: RequestBody,
        @Part("address") address: RequestBody,
        @Part("phone_mobile") phone_mobile: RequestBody,
        @Part("phone_home") phone_home: RequestBody,
        @Part("shirt_size") shirt_size: RequestBody,
        @Part imageFiles: List<MultipartBody.Part>
    ): Single<BaseNetworkResponse<User>>

    //Update user general info with image
    @Multipart
    @POST("changeUser/{id}")
    fun updateUser(
        @Header("Authorization") token: String,
        @Path("id") userID: Int?,
        @Part("area_id") area_id: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("password") password: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("id_ktp") id_ktp: RequestBody,
        @Part("address") address: RequestBody,
        @Part("phone_mobile") phone_mobile: RequestBody,
        @Part("phone_home") phone_home: RequestBody,
        @Part("level") level: RequestBody,
        @Part("shirt_size") shirt_size: RequestBody,
        @Part avatar: MultipartBody.Part,
        @Part identity_photo: MultipartBody.Part
    ): Single<BaseNetworkResponse<User>>
}
