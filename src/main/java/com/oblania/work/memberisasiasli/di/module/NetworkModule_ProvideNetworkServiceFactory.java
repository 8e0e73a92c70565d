/*
 * Supplies the NetworkService by passing a Retrofit instance to the NetworkModule's
 * provideNetworkService. get() resolves Retrofit through provideInstance, then
 * proxyProvideNetworkService calls the module and throws if it returns null. The Retrofit provider
 * is asked on every get(), so that provider's own scoping decides whether one Retrofit is reused
 * across services.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.data.network.NetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNetworkServiceFactory implements Factory<NetworkService> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideNetworkServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NetworkService get(){
        return provideInstance(module, retrofitProvider);
    }

    public static NetworkService provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider){
        return proxyProvideNetworkService(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideNetworkServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider){
        return new NetworkModule_ProvideNetworkServiceFactory(module, retrofitProvider);
    }

    /**
     * Lets a caller that already holds a Retrofit build the service without a provider. A null
     * result throws a NullPointerException with the message below.
     */
    public static NetworkService proxyProvideNetworkService(NetworkModule instance, Retrofit retrofit){
        return Preconditions.checkNotNull(instance.provideNetworkService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
