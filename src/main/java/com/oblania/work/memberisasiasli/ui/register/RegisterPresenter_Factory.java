/*
 * Creates RegisterPresenter objects from a DataManager, a CompositeDisposable and a
 * SchedulerProvider. An instance keeps one Provider for each dependency and, on get(), resolves
 * them through provideInstance. The static newRegisterPresenter takes already-resolved objects
 * instead, and create is the static route to a factory instance. V only narrows the declared view
 * type; because of erasure it is not enforced at run time.
 */
package com.oblania.work.memberisasiasli.ui.register;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegisterPresenter_Factory<V extends RegisterContract.View> implements Factory<RegisterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegisterPresenter<V> get() {
    // Each call yields a freshly constructed presenter, while its dependencies may be shared if
    // their providers return the same object.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends RegisterContract.View> RegisterPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each provider is queried exactly once, in the constructor's parameter order: data manager,
    // disposable, scheduler provider.
    return new RegisterPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends RegisterContract.View> RegisterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RegisterPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Takes the dependencies as plain values and passes them through unchanged, with no provider
   * lookup.
   */
  public static <V extends RegisterContract.View> RegisterPresenter<V> newRegisterPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new RegisterPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
