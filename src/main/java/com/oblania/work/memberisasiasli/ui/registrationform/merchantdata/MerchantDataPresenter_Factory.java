/*
 * Builds MerchantDataPresenter instances for Dagger from three providers kept in fields: a
 * DataManager, a CompositeDisposable and a SchedulerProvider. get() passes the stored providers to
 * provideInstance, which resolves each one and calls the presenter constructor. create wraps the
 * same providers in a new factory, and newMerchantDataPresenter builds a presenter from objects
 * the caller already holds, with no providers involved.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantdata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only fixes the presenter's view type; none of the three providers depend on it, so the same
 * factory serves any view subtype.
 */
public final class MerchantDataPresenter_Factory<V extends MerchantDataContract.View> implements Factory<MerchantDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MerchantDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MerchantDataPresenter<V> get() {
    // Each call constructs a new presenter, though the objects it receives may be shared if their
    // providers hand back the same instances.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MerchantDataContract.View> MerchantDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The providers are resolved left to right, and their results go into the constructor in its
    // order: data manager, disposable, scheduler.
    return new MerchantDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends MerchantDataContract.View> MerchantDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MerchantDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Takes ready objects rather than providers, so nothing is resolved here and the caller owns
   * where the three arguments come from.
   */
  public static <V extends MerchantDataContract.View> MerchantDataPresenter<V> newMerchantDataPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new MerchantDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
