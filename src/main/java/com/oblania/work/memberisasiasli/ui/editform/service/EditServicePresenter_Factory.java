/*
 * Supplies EditServicePresenter objects to Dagger, holding providers for the three constructor
 * arguments: DataManager, CompositeDisposable and SchedulerProvider. The instance method get
 * forwards to the static provideInstance, which pulls one value from each provider and invokes the
 * constructor. create is a static alias for the constructor. newEditServicePresenter builds a
 * presenter from ready objects with no providers involved.
 */
package com.oblania.work.memberisasiasli.ui.editform.service;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditServicePresenter_Factory<V extends EditServiceContract.View> implements Factory<EditServicePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EditServicePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditServicePresenter<V> get() {
    // A fresh presenter comes back on every call, since provideInstance always uses new.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditServiceContract.View> EditServicePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Dependencies are fetched in parameter order: data manager, disposable, then scheduler
    // provider. A provider that throws stops construction before the presenter exists.
    return new EditServicePresenter<V>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends EditServiceContract.View> EditServicePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new EditServicePresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditServiceContract.View> EditServicePresenter<V> newEditServicePresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new EditServicePresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
