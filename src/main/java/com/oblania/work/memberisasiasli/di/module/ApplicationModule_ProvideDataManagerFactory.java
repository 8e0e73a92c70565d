/*
 * Supplies the DataManager binding. Each get asks the AppDataManager provider for an instance and
 * passes it to the module's provideDataManager, and a null result fails with a fixed message. The
 * factory keeps no DataManager of its own, so whether calls share one instance is decided by the
 * provider handed to create.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.data.AppDataManager;
import com.oblania.work.memberisasiasli.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final ApplicationModule module;

  private final Provider<AppDataManager> appDataManagerProvider;

  public ApplicationModule_ProvideDataManagerFactory(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    this.module = module;
    this.appDataManagerProvider = appDataManagerProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, appDataManagerProvider);
  }

  public static DataManager provideInstance(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    // The provider is asked on each call rather than once at construction, so the provider decides
    // whether one AppDataManager is reused or a new one is made each time.
    return proxyProvideDataManager(module, appDataManagerProvider.get());
  }

  public static ApplicationModule_ProvideDataManagerFactory create(
      ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
    return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
  }

  public static DataManager proxyProvideDataManager(
      ApplicationModule instance, AppDataManager appDataManager) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(appDataManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
