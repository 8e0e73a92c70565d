/*
 * Declares Retrofit calls that create and update a SocialMedia record. Each emits one
 * BaseNetworkResponse wrapping it through an RxJava Single, and both send the caller's token as
 * the Authorization header.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.SocialMedia

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface SocialMediaService {

    @POST("socialmedia")
    fun postSocialMedia(@Header("Authorization") token: String,
                        @Body socialMedia: SocialMedia?): Single<BaseNetworkResponse<SocialMedia>>


    /**
     * The id fills {id} in the path, so id 3 gives socialmedia/3.
     */
    @PUT("socialmedia/{id}")
    fun updateSocialMedia(@Header("Authorization") token: String,
                          @Path("id") id: Int?,
                          @Body socialMedia: SocialMedia): Single<BaseNetworkResponse<SocialMedia>>
}
