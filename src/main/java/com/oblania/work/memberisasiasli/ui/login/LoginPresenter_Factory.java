/*
 * Produces LoginPresenter instances from providers for a data manager, a composite disposable and
 * a scheduler provider. get() passes its stored providers to provideInstance, which reads each
 * provider once and calls the constructor with the values in that order. create() builds the
 * factory from the same three providers, and newLoginPresenter constructs a presenter straight
 * from values the caller already has.
 */
package com.oblania.work.memberisasiasli.ui.login;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view type V does not reach the constructor, so the presenter is built the same way for any
 * LoginContract.View subtype.
 */
public final class LoginPresenter_Factory<V extends LoginContract.View> implements Factory<LoginPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LoginPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoginPresenter<V> get() {
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends LoginContract.View> LoginPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // A new presenter comes from every call, while whether its data manager, disposable and
    // scheduler provider are shared depends on how each provider is bound.
    return new LoginPresenter<>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends LoginContract.View> LoginPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LoginPresenter_Factory<>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends LoginContract.View> LoginPresenter<V> newLoginPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new LoginPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
