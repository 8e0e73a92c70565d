/*
 * Supplies the Retrofit instance by handing an OkHttpClient to the NetworkModule's
 * provideRestClient. get() resolves the OkHttpClient through provideInstance and passes it to
 * proxyProvideRestClient, which rejects a null Retrofit. Nothing is cached, so each get() asks
 * both the OkHttpClient provider and the module again.
 */
package com.oblania.work.memberisasiasli.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRestClientFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRestClientFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider){
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get(){
        return provideInstance(module, okHttpClientProvider);
    }

    public static Retrofit provideInstance(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider){
        return proxyProvideRestClient(module, okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideRestClientFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider){
        return new NetworkModule_ProvideRestClientFactory(module, okHttpClientProvider);
    }

    /**
     * Lets callers that already hold an OkHttpClient build Retrofit without a provider. A null
     * result throws a NullPointerException with the message below.
     */
    public static Retrofit proxyProvideRestClient(NetworkModule instance, OkHttpClient okHttpClient){
        return Preconditions.checkNotNull(instance.provideRestClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
