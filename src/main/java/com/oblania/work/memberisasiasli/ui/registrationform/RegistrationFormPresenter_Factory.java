/*
 * Produces RegistrationFormPresenter objects that need a DataManager, a CompositeDisposable and a
 * SchedulerProvider. A factory instance stores one Provider per dependency, and get() delegates to
 * provideInstance, which resolves them and calls the constructor. The static
 * newRegistrationFormPresenter does the same from values the caller already holds, and create is
 * the static way to obtain the factory. The type parameter V only narrows the declared view type
 * and is erased at run time.
 */
package com.oblania.work.memberisasiasli.ui.registrationform;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RegistrationFormPresenter_Factory<V extends RegistrationFormContract.View> implements Factory<RegistrationFormPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RegistrationFormPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RegistrationFormPresenter<V> get() {
    // Every call builds a new presenter; only the dependencies can be shared, if their providers
    // hand back the same objects.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends RegistrationFormContract.View> RegistrationFormPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Resolves the three providers once each, in order (data manager, then disposable, then
    // scheduler provider), matching the constructor's parameter order.
    return new RegistrationFormPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends RegistrationFormContract.View> RegistrationFormPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new RegistrationFormPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Skips the providers entirely and forwards the given objects to the constructor unchanged.
   */
  public static <V extends RegistrationFormContract.View> RegistrationFormPresenter<V> newRegistrationFormPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new RegistrationFormPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
