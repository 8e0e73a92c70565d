/*
 * Produces SettingsPresenter instances from three providers held in final fields, one each for a
 * DataManager, a CompositeDisposable and a SchedulerProvider. get forwards them to
 * provideInstance, which resolves each provider once and builds the presenter. create makes a
 * factory from the same providers, and newSettingsPresenter builds a presenter from ready values.
 */
package com.oblania.work.memberisasiasli.ui.settings;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SettingsPresenter_Factory<V extends SettingsContract.View>
    implements Factory<SettingsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SettingsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SettingsPresenter<V> get() {
    // Each call returns a fresh presenter; if the CompositeDisposable provider is unscoped, each
    // presenter also gets its own disposable container.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends SettingsContract.View> SettingsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, so dataManagerProvider is queried first and
    // schedulerProvider last; a provider that throws stops construction before the later providers
    // are read.
    return new SettingsPresenter<>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends SettingsContract.View> SettingsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SettingsPresenter_Factory<>(
        dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends SettingsContract.View> SettingsPresenter<V> newSettingsPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new SettingsPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
