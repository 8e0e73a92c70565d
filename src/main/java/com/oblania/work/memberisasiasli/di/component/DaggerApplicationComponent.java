/*
 * Wires the application-wide object graph. A Builder collects the two modules, and the constructor
 * chains factories: an OkHttp client feeds a Retrofit client, which feeds the network service and
 * the network helper. That helper, together with a prefs helper built from the application
 * Context, produces the DataManager. Every module-provided link except the Context is wrapped in
 * DoubleCheck, so it is created on first request and then reused for the component's lifetime.
 */
package com.oblania.work.memberisasiasli.di.component;

import com.oblania.work.memberisasiasli.CoreApp;
import com.oblania.work.memberisasiasli.data.AppDataManager_Factory;
import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.data.network.AppNetworkHelper_Factory;
import com.oblania.work.memberisasiasli.data.network.NetworkHelper;
import com.oblania.work.memberisasiasli.data.network.NetworkService;
import com.oblania.work.memberisasiasli.data.prefs.AppPrefsHelper_Factory;
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper;
import com.oblania.work.memberisasiasli.di.module.ApplicationModule;
import com.oblania.work.memberisasiasli.di.module.ApplicationModule_ProvideContextFactory;
import com.oblania.work.memberisasiasli.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.oblania.work.memberisasiasli.di.module.ApplicationModule_ProvidePrefsHelperFactory;
import com.oblania.work.memberisasiasli.di.module.NetworkModule;
import com.oblania.work.memberisasiasli.di.module.NetworkModule_ProvideNetworkHelperFactory;
import com.oblania.work.memberisasiasli.di.module.NetworkModule_ProvideNetworkServiceFactory;
import com.oblania.work.memberisasiasli.di.module.NetworkModule_ProvideOkhttpClientFactory;
import com.oblania.work.memberisasiasli.di.module.NetworkModule_ProvideRestClientFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<OkHttpClient> provideOkhttpClientProvider;

  private Provider<Retrofit> provideRestClientProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private AppNetworkHelper_Factory appNetworkHelperProvider;

  private Provider<NetworkHelper> provideNetworkHelperProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private AppPrefsHelper_Factory appPrefsHelperProvider;

  private Provider<PrefsHelper> providePrefsHelperProvider;

  private AppDataManager_Factory appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in this order because each create call receives provider fields set just
   * above it; moving a line earlier would pass a still-null field into that factory.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the factory, so a single OkHttpClient backs the single Retrofit
    // instance built next.
    this.provideOkhttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkhttpClientFactory.create(builder.networkModule));
    this.provideRestClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRestClientFactory.create(
                builder.networkModule, provideOkhttpClientProvider));
    this.provideNetworkServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkServiceFactory.create(
                builder.networkModule, provideRestClientProvider));
    // This factory is not memoized itself; the DoubleCheck wrapper on the next line caches
    // whatever the network module produces from it.
    this.appNetworkHelperProvider =
        AppNetworkHelper_Factory.create(provideNetworkServiceProvider);
    this.provideNetworkHelperProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideNetworkHelperFactory.create(
                builder.networkModule, appNetworkHelperProvider));
    // The Context provider has no DoubleCheck wrapper, so the module is asked again each time the
    // prefs helper factory runs.
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.appPrefsHelperProvider = AppPrefsHelper_Factory.create(provideContextProvider);
    this.providePrefsHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePrefsHelperFactory.create(
                builder.applicationModule, appPrefsHelperProvider));
    this.appDataManagerProvider =
        AppDataManager_Factory.create(provideNetworkHelperProvider, providePrefsHelperProvider);
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
  }

  /**
   * The first call builds the whole chain above, including the HTTP client, and later calls return
   * the same cached DataManager.
   */
  @Override
  public DataManager getDataManager() {
    return provideDataManagerProvider.get();
  }

  @Override
  public void inject(CoreApp coreApp) {}

  public static final class Builder {
    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * applicationModule has no default and must be supplied, because it provides the Context.
     * networkModule falls back to a new NetworkModule. Calling build twice yields two components
     * with separate caches that share the same module objects.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * checkNotNull rejects null here with NullPointerException, so build's IllegalStateException
     * fires only when this setter was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
