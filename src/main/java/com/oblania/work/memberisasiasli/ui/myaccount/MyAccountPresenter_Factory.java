/*
 * Creates MyAccountPresenter objects from three providers: one for the data manager, one for the
 * composite disposable and one for the scheduler provider. get() delegates to provideInstance,
 * which calls get() on each provider and passes the results to the constructor in that order.
 * create() builds a factory around the providers, and newMyAccountPresenter constructs a presenter
 * from three values the caller already holds.
 */
package com.oblania.work.memberisasiasli.ui.myaccount;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter V never reaches the constructor, which takes no view, so the same factory
 * serves any MyAccountContract.View subtype.
 */
public final class MyAccountPresenter_Factory<V extends MyAccountContract.View> implements Factory<MyAccountPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyAccountPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyAccountPresenter<V> get() {
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MyAccountContract.View> MyAccountPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each call queries all three providers and builds a new presenter; whether its dependencies
    // are shared with other presenters depends on how each provider is bound.
    return new MyAccountPresenter<>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends MyAccountContract.View> MyAccountPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyAccountPresenter_Factory<>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MyAccountContract.View> MyAccountPresenter<V> newMyAccountPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new MyAccountPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
