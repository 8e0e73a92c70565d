/*
 * Supplies a NetworkHelper by having the NetworkModule turn an AppNetworkHelper into one. get()
 * delegates to provideInstance, which pulls an AppNetworkHelper from its provider and passes it to
 * proxyProvideNetworkHelper, which calls the module and rejects a null result. No instance is kept
 * here, so each get() calls both the provider and the module again.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.data.network.AppNetworkHelper;
import com.oblania.work.memberisasiasli.data.network.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkHelperFactory implements Factory<NetworkHelper> {
    private final NetworkModule module;
    private final Provider<AppNetworkHelper> appNetworkHelperProvider;

    public NetworkModule_ProvideNetworkHelperFactory(NetworkModule module, Provider<AppNetworkHelper> appNetworkHelperProvider){
        this.module = module;
        this.appNetworkHelperProvider = appNetworkHelperProvider;
    }

    @Override
    public NetworkHelper get(){
        return provideInstance(module, appNetworkHelperProvider);
    }

    public static NetworkHelper provideInstance(NetworkModule module, Provider<AppNetworkHelper> appNetworkHelperProvider){
        return proxyProvideNetworkHelper(module, appNetworkHelperProvider.get());
    }

    /**
     * Only stores the module and the provider, so nothing is resolved until get() is called.
     */
    public static NetworkModule_ProvideNetworkHelperFactory create(NetworkModule module, Provider<AppNetworkHelper> appNetworkHelperProvider){
        return new NetworkModule_ProvideNetworkHelperFactory(module, appNetworkHelperProvider);
    }

    public static NetworkHelper proxyProvideNetworkHelper(NetworkModule instance, AppNetworkHelper appNetworkHelper){
        // Throws a NullPointerException with this message if provideNetworkHelper returns null.
        return Preconditions.checkNotNull(instance.provideNetworkHelper(appNetworkHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
