/*
 * Produces LegalityDataPresenter objects for Dagger from three stored Providers: a DataManager, a
 * CompositeDisposable and a SchedulerProvider. get() forwards them to the static provideInstance,
 * which takes one value from each and calls the presenter constructor with them in that order.
 * create assembles the factory from providers, and newLegalityDataPresenter works with resolved
 * values.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.legalitydata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LegalityDataPresenter_Factory<V extends LegalityDataContract.View>
    implements Factory<LegalityDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LegalityDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LegalityDataPresenter<V> get() {
    // A fresh presenter is built on every call. Whether its collaborators are shared is decided by
    // the bindings behind the providers.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends LegalityDataContract.View> LegalityDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Providers are read in argument order, data manager first. If one throws, the later providers
    // are skipped and no presenter results.
    return new LegalityDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends LegalityDataContract.View> LegalityDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LegalityDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends LegalityDataContract.View> LegalityDataPresenter<V> newLegalityDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    // For direct construction with dependencies in hand; no provider lookups occur.
    return new LegalityDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
