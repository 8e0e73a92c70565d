/*
 * Declares create, update and delete calls for branch records. Each call is authorised by the
 * token header and answers with the Branch in the shared wrapper.
 */
package com.oblania.work.memberisasiasli.data.network.endpoint

import com.oblania.work.memberisasiasli.data.model.BaseNetworkResponse
import com.oblania.work.memberisasiasli.data.model.Branch

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface BranchService {
    @POST("branch")
    fun postBranch(
        @Header("Authorization") token: String,
        @Body branch: Branch?
    ): Single<BaseNetworkResponse<Branch>>

    /**
     * The path id picks the record to replace. The Branch body is serialized by whatever converter
     * the Retrofit instance was built with.
     */
    @PUT("branch/{id}")
    fun updateBranch(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body branch: Branch
    ): Single<BaseNetworkResponse<Branch>>

    //delete
    @DELETE("branch/{id}")
    fun deleteBranch(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Single<BaseNetworkResponse<Branch>>
}
