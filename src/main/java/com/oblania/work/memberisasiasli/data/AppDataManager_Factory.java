/*
 * Builds AppDataManager objects from a network helper and a prefs helper, each taken from its own
 * Provider at the moment of construction. get delegates to the static provideInstance, so both
 * paths resolve dependencies the same way. newAppDataManager skips providers when the caller
 * already holds both objects. Nothing is cached, so every get builds a new AppDataManager.
 */
package com.oblania.work.memberisasiasli.data;

import com.oblania.work.memberisasiasli.data.network.NetworkHelper;
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<PrefsHelper> prefsHelperProvider;

  public AppDataManager_Factory(
      Provider<NetworkHelper> networkHelperProvider, Provider<PrefsHelper> prefsHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.prefsHelperProvider = prefsHelperProvider;
  }

  @Override
  public AppDataManager get() {
    return provideInstance(networkHelperProvider, prefsHelperProvider);
  }

  public static AppDataManager provideInstance(
      Provider<NetworkHelper> networkHelperProvider, Provider<PrefsHelper> prefsHelperProvider) {
    // Java evaluates arguments left to right, so the network helper is resolved before the prefs
    // helper on each call.
    return new AppDataManager(networkHelperProvider.get(), prefsHelperProvider.get());
  }

  public static AppDataManager_Factory create(
      Provider<NetworkHelper> networkHelperProvider, Provider<PrefsHelper> prefsHelperProvider) {
    return new AppDataManager_Factory(networkHelperProvider, prefsHelperProvider);
  }

  public static AppDataManager newAppDataManager(NetworkHelper networkHelper,
      PrefsHelper prefsHelper) {
    return new AppDataManager(networkHelper, prefsHelper);
  }
}
