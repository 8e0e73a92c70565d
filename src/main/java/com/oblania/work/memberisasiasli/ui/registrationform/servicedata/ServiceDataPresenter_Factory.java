/*
 * Makes ServiceDataPresenter instances for Dagger from a DataManager, a CompositeDisposable and a
 * SchedulerProvider, each held as a provider field. get() forwards them to provideInstance, which
 * resolves each and invokes the presenter constructor. create builds a factory over the same
 * providers, and newServiceDataPresenter constructs a presenter straight from objects the caller
 * already holds.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.servicedata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V restricts only the presenter's view type; the providers are independent of it, so a single
 * factory covers any view subtype.
 */
public final class ServiceDataPresenter_Factory<V extends ServiceDataContract.View> implements Factory<ServiceDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ServiceDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ServiceDataPresenter<V> get() {
    // Builds a new presenter on each call, while the dependencies it gets may be shared if their
    // providers reuse instances.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends ServiceDataContract.View> ServiceDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Provider results are taken left to right and fed to the constructor as data manager,
    // disposable, scheduler.
    return new ServiceDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends ServiceDataContract.View> ServiceDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ServiceDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Uses caller-supplied objects directly, so no provider is consulted and the caller controls
   * their source.
   */
  public static <V extends ServiceDataContract.View> ServiceDataPresenter<V> newServiceDataPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new ServiceDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
