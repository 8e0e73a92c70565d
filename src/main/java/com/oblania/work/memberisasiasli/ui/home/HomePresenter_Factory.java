/*
 * Builds HomePresenter objects from three providers: a data manager, a composite disposable and a
 * scheduler provider. get() hands the stored providers to provideInstance, which takes one value
 * from each and passes them to the constructor in that fixed order. create() wraps the providers
 * in a new factory, and newHomePresenter builds a presenter directly when the caller already holds
 * the three values.
 */
package com.oblania.work.memberisasiasli.ui.home;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is only a type parameter here: no view is passed to the constructor, so one factory shape
 * serves any HomeContract.View subtype.
 */
public final class HomePresenter_Factory<V extends HomeContract.View> implements Factory<HomePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public HomePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public HomePresenter<V> get() {
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends HomeContract.View> HomePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Every provider is queried on each call, so each get() makes a new presenter, while its
    // dependencies may be shared or fresh depending on their bindings.
    return new HomePresenter<>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends HomeContract.View> HomePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new HomePresenter_Factory<>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends HomeContract.View> HomePresenter<V> newHomePresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new HomePresenter<>(dataManager, disposable, schedulerProvider);
  }
}
