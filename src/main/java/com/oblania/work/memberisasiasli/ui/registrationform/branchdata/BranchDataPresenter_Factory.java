/*
 * Supplies BranchDataPresenter objects to Dagger. The factory stores providers for a DataManager,
 * a CompositeDisposable and a SchedulerProvider. get() delegates to the static provideInstance,
 * which pulls one value from each provider and calls the presenter constructor with them in that
 * order. create builds the factory from providers, and newBranchDataPresenter accepts
 * already-resolved dependencies.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.branchdata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BranchDataPresenter_Factory<V extends BranchDataContract.View>
    implements Factory<BranchDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public BranchDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public BranchDataPresenter<V> get() {
    // Never caches: every call yields a separate presenter, even when the underlying providers
    // return shared objects.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends BranchDataContract.View> BranchDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The providers are read in argument order. An exception from an earlier one stops the
    // remaining lookups and the construction.
    return new BranchDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends BranchDataContract.View> BranchDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new BranchDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends BranchDataContract.View> BranchDataPresenter<V> newBranchDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    // Bypasses the providers entirely, building the presenter from values supplied by the caller.
    return new BranchDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
