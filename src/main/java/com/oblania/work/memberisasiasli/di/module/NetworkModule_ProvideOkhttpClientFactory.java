/*
 * Supplies the OkHttpClient binding by calling NetworkModule.provideOkhttpClient on each get and
 * failing with a fixed message if that returns null. The module builds a fresh client on every
 * call and this factory keeps none.
 */
package com.oblania.work.memberisasiasli.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkhttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(NetworkModule module) {
    return proxyProvideOkhttpClient(module);
  }

  public static NetworkModule_ProvideOkhttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkhttpClientFactory(module);
  }

  public static OkHttpClient proxyProvideOkhttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
