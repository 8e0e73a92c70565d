/*
 * Supplies SplashPresenter instances, building each from a DataManager, a CompositeDisposable and
 * a SchedulerProvider. get routes to the static provideInstance, which resolves each provider once
 * and calls the constructor. create builds a factory around the providers, and newSplashPresenter
 * constructs a presenter from values already in hand without touching a provider.
 */
package com.oblania.work.memberisasiasli.ui.splash;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is bounded by SplashContract.View, so the presenter can only be typed with a splash view.
 */
public final class SplashPresenter_Factory<V extends SplashContract.View>
    implements Factory<SplashPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SplashPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashPresenter<V> get() {
    // Nothing is stored between calls, so repeated get calls return distinct presenters.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends SplashContract.View> SplashPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashPresenter<>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends SplashContract.View> SplashPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SplashPresenter_Factory<>(
        dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * This works like provideInstance but with no Provider indirection, so the caller decides
   * whether dependencies are shared across presenters.
   */
  public static <V extends SplashContract.View> SplashPresenter<V> newSplashPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new SplashPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
