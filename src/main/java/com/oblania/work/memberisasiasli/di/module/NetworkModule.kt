/*
 * Declares the network bindings, each marked Singleton: one OkHttpClient, a Retrofit built on that
 * client, a NetworkService that wraps that Retrofit, and AppNetworkHelper served as NetworkHelper.
 * Within one singleton component, every request therefore goes through the same client, Gson
 * converter and RxErrorHandlingCallAdapterFactory setup.
 */
package com.oblania.work.memberisasiasli.di.module

import com.oblania.work.memberisasiasli.BuildConfig
import com.oblania.work.memberisasiasli.data.network.AppNetworkHelper
import com.oblania.work.memberisasiasli.data.network.NetworkHelper
import com.oblania.work.memberisasiasli.data.network.NetworkService
import com.oblania.work.memberisasiasli.utils.RxErrorHandlingCallAdapterFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    @Singleton
    fun provideOkhttpClient(): OkHttpClient = OkHttpClient.Builder().build()

    /**
     * A memberisasi.baseUrl system property, when set, replaces BuildConfig.BASE_URL, so a run can
     * point at another server without a rebuild. Retrofit rejects a base URL whose path does not
     * end in a slash.
     */
    @Provides
    @Singleton
    fun provideRestClient(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(System.getProperty("memberisasi.baseUrl") ?: BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideNetworkService(retrofit: Retrofit): NetworkService = NetworkService(retrofit)

    @Provides
    @Singleton
    fun provideNetworkHelper(appNetworkHelper: AppNetworkHelper): NetworkHelper = appNetworkHelper
}
