/*
 * Produces MerchantSocialDataPresenter objects for Dagger from a DataManager provider, a
 * CompositeDisposable provider and a SchedulerProvider provider held in fields. get() forwards
 * those providers to provideInstance, which resolves each and invokes the presenter constructor.
 * create builds a factory over the same three providers, while newMerchantSocialDataPresenter
 * builds a presenter directly from objects the caller has already obtained.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The type parameter constrains only the presenter's view type; the providers are independent of
 * it, so one factory works for any view subtype.
 */
public final class MerchantSocialDataPresenter_Factory<V extends MerchantSocialDataContract.View> implements Factory<MerchantSocialDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public MerchantSocialDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MerchantSocialDataPresenter<V> get() {
    // A fresh presenter comes out of every call; its dependencies are fresh or shared depending on
    // what each provider returns.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends MerchantSocialDataContract.View> MerchantSocialDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Provider calls run left to right and must line up with the constructor's parameter order:
    // data manager, disposable, then scheduler.
    return new MerchantSocialDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends MerchantSocialDataContract.View> MerchantSocialDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MerchantSocialDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * Accepts already-resolved objects, so no provider lookup happens and the caller decides where
   * the data manager, disposable and scheduler come from.
   */
  public static <V extends MerchantSocialDataContract.View> MerchantSocialDataPresenter<V> newMerchantSocialDataPresenter(
      DataManager dataManager, CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new MerchantSocialDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
