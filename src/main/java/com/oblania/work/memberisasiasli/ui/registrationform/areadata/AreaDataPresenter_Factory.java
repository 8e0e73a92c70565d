/*
 * Creates AreaDataPresenter objects from a DataManager, a CompositeDisposable and a
 * SchedulerProvider. An instance keeps one Provider for each, and get() resolves them through
 * provideInstance before calling the constructor. The static newAreaDataPresenter builds from
 * dependencies the caller already holds, and create is the static way to make the factory. V only
 * narrows the declared view type; it is erased and not checked at run time.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.areadata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AreaDataPresenter_Factory<V extends AreaDataContract.View> implements Factory<AreaDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AreaDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AreaDataPresenter<V> get() {
    // Each call constructs a new presenter, though its dependencies may be shared if their
    // providers return the same instance.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends AreaDataContract.View> AreaDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Queries each provider once, left to right (data manager, disposable, scheduler provider),
    // matching the constructor's parameter order.
    return new AreaDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends AreaDataContract.View> AreaDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AreaDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers and passes the supplied objects straight to the constructor.
   */
  public static <V extends AreaDataContract.View> AreaDataPresenter<V> newAreaDataPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new AreaDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
