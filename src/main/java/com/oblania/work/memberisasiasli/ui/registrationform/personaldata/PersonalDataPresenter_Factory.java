/*
 * Creates PersonalDataPresenter instances for Dagger from three stored providers: DataManager,
 * CompositeDisposable and SchedulerProvider. get() hands them to provideInstance, which resolves
 * each and calls the presenter constructor. create wraps the providers in a new factory, and
 * newPersonalDataPresenter constructs a presenter from objects the caller already has, bypassing
 * providers.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.personaldata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only settles which view type the presenter serves; the providers do not depend on it, so one
 * factory fits every view subtype.
 */
public final class PersonalDataPresenter_Factory<V extends PersonalDataContract.View> implements Factory<PersonalDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PersonalDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PersonalDataPresenter<V> get() {
    // Every call yields a newly constructed presenter, even when the providers return shared
    // dependency instances.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends PersonalDataContract.View> PersonalDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The three get() calls are evaluated left to right and supply the constructor in its order:
    // data manager, disposable, scheduler.
    return new PersonalDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends PersonalDataContract.View> PersonalDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PersonalDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Works from objects the caller supplies, so nothing is resolved here and their origin is up to
   * the caller.
   */
  public static <V extends PersonalDataContract.View> PersonalDataPresenter<V> newPersonalDataPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new PersonalDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
