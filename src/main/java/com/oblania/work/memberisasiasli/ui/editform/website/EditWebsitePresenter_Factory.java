/*
 * Produces EditWebsitePresenter objects for Dagger using stored providers for DataManager,
 * CompositeDisposable and SchedulerProvider. get hands the providers to the static
 * provideInstance, which fetches one value from each and calls the presenter constructor. create
 * is a static way to build the factory. newEditWebsitePresenter takes the three objects directly,
 * for callers that have already resolved them.
 */
package com.oblania.work.memberisasiasli.ui.editform.website;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditWebsitePresenter_Factory<V extends EditWebsiteContract.View> implements Factory<EditWebsitePresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EditWebsitePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditWebsitePresenter<V> get() {
    // Every call yields a distinct presenter object, since provideInstance always calls new.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditWebsiteContract.View> EditWebsitePresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    // The three providers are queried in parameter order, and the presenter receives their values
    // exactly as returned.
    return new EditWebsitePresenter<V>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends EditWebsiteContract.View> EditWebsitePresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new EditWebsitePresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditWebsiteContract.View> EditWebsitePresenter<V> newEditWebsitePresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    // Same construction as provideInstance, without the provider lookups.
    return new EditWebsitePresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
