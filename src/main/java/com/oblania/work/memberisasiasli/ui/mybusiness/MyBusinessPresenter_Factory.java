/*
 * Builds MyBusinessPresenter objects from providers for a data manager, a composite disposable and
 * a scheduler provider. get() passes the stored providers to provideInstance, which reads one
 * value from each and calls the constructor with them in that order. create() makes a factory from
 * the three providers, and newMyBusinessPresenter skips the providers entirely when the caller
 * already has the three values.
 */
package com.oblania.work.memberisasiasli.ui.mybusiness;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is only a type parameter: the constructor takes no view, so the presenter is built the same
 * way for any MyBusinessContract.View subtype.
 */
public final class MyBusinessPresenter_Factory<V extends MyBusinessContract.View> implements Factory<MyBusinessPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyBusinessPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyBusinessPresenter<V> get() {
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MyBusinessContract.View> MyBusinessPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // All three providers are read on each call and a new presenter is built every time; whether
    // the data manager, disposable and scheduler provider are shared depends on how each is bound.
    return new MyBusinessPresenter<>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends MyBusinessContract.View> MyBusinessPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyBusinessPresenter_Factory<>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MyBusinessContract.View> MyBusinessPresenter<V> newMyBusinessPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new MyBusinessPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
