/*
 * Creates DomicileDataPresenter instances for Dagger. Providers for a DataManager, a
 * CompositeDisposable and a SchedulerProvider are stored at construction. get() hands them to the
 * static provideInstance, which resolves each provider and invokes the presenter constructor with
 * the three values in that order. create wraps providers in a factory, and
 * newDomicileDataPresenter takes ready dependencies.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DomicileDataPresenter_Factory<V extends DomicileDataContract.View>
    implements Factory<DomicileDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public DomicileDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DomicileDataPresenter<V> get() {
    // Each call returns a newly constructed presenter. Sharing of its dependencies is left to the
    // provider bindings.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends DomicileDataContract.View> DomicileDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Left-to-right argument evaluation resolves the data manager first. A failure in any provider
    // prevents the later providers from running and prevents construction.
    return new DomicileDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends DomicileDataContract.View> DomicileDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new DomicileDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends DomicileDataContract.View> DomicileDataPresenter<V> newDomicileDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    // Takes dependencies the caller has already resolved, so no provider is consulted.
    return new DomicileDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
