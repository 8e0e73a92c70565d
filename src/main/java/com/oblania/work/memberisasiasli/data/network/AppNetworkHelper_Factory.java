/*
 * Supplies AppNetworkHelper instances wrapped around a NetworkService taken from a Provider. get
 * routes through the static provideInstance, which asks the provider for a service on every call
 * and builds a new helper each time. newAppNetworkHelper does the same from a service the caller
 * already holds.
 */
package com.oblania.work.memberisasiasli.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNetworkHelper_Factory implements Factory<AppNetworkHelper> {
  private final Provider<NetworkService> networkServiceProvider;

  public AppNetworkHelper_Factory(Provider<NetworkService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public AppNetworkHelper get() {
    return provideInstance(networkServiceProvider);
  }

  public static AppNetworkHelper provideInstance(Provider<NetworkService> networkServiceProvider) {
    return new AppNetworkHelper(networkServiceProvider.get());
  }

  public static AppNetworkHelper_Factory create(Provider<NetworkService> networkServiceProvider) {
    return new AppNetworkHelper_Factory(networkServiceProvider);
  }

  public static AppNetworkHelper newAppNetworkHelper(NetworkService networkService) {
    return new AppNetworkHelper(networkService);
  }
}
