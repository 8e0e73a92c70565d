/*
 * Produces edit-merchant presenters. get() passes the three stored providers to the static
 * provideInstance, which draws one value from each and constructs the presenter. The static create
 * wraps the providers in a new factory. newEditMerchantPresenter constructs a presenter directly
 * from supplied objects, with no providers involved. The bound on V only limits which merchant
 * views the presenter type can name, because the argument is erased at runtime.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchant;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditMerchantPresenter_Factory<V extends EditMerchantContract.View>
    implements Factory<EditMerchantPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EditMerchantPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditMerchantPresenter<V> get() {
    // A fresh presenter comes back each time, since nothing here stores the one built before.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditMerchantContract.View> EditMerchantPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EditMerchantPresenter<V>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends EditMerchantContract.View> EditMerchantPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EditMerchantPresenter_Factory<V>(
        dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditMerchantContract.View> EditMerchantPresenter<V> newEditMerchantPresenter(
      DataManager dataManager,
      CompositeDisposable disposable,
      SchedulerProvider schedulerProvider) {
    return new EditMerchantPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
