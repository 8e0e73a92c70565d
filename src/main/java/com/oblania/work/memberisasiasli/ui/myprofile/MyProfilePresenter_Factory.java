/*
 * Builds MyProfilePresenter objects from a DataManager, a CompositeDisposable and a
 * SchedulerProvider. An instance holds one Provider for each of these and resolves them through
 * provideInstance whenever get() is called. The static newMyProfilePresenter builds from
 * dependencies already in hand, and create is the static way to make the factory. The type
 * parameter V only narrows the declared view type and is erased, so it is not checked at run time.
 */
package com.oblania.work.memberisasiasli.ui.myprofile;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory<V extends MyProfileContract.View> implements Factory<MyProfilePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MyProfilePresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyProfilePresenter<V> get() {
    // Each call constructs a new presenter, although the objects inside it may be shared if their
    // providers return the same instance.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MyProfileContract.View> MyProfilePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolves each provider once, left to right (data manager, then disposable, then scheduler
    // provider), matching the order of the constructor's parameters.
    return new MyProfilePresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends MyProfileContract.View> MyProfilePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfilePresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers and hands the given objects to the constructor unchanged.
   */
  public static <V extends MyProfileContract.View> MyProfilePresenter<V> newMyProfilePresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new MyProfilePresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
