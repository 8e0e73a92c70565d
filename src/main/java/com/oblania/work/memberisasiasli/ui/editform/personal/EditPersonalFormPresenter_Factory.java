/*
 * Builds EditPersonalFormPresenter instances for Dagger from three providers: a DataManager, a
 * CompositeDisposable and a SchedulerProvider. get delegates to the static provideInstance, which
 * resolves each provider and calls the presenter constructor. create wraps the providers into a
 * factory. newEditPersonalFormPresenter skips providers entirely, for callers that already hold
 * the three objects.
 */
package com.oblania.work.memberisasiasli.ui.editform.personal;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * The view type V is only a compile-time parameter, and nothing in this class checks or stores a
 * view.
 */
public final class EditPersonalFormPresenter_Factory<V extends EditPersonalFormContract.View> implements Factory<EditPersonalFormPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public EditPersonalFormPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditPersonalFormPresenter<V> get() {
    // Each call constructs a new presenter. Whether its three dependencies are shared depends on
    // what the providers return.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditPersonalFormContract.View> EditPersonalFormPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Providers are resolved in argument order before the constructor runs: data manager first,
    // then disposable, then scheduler provider.
    return new EditPersonalFormPresenter<V>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends EditPersonalFormContract.View> EditPersonalFormPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> disposableProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new EditPersonalFormPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditPersonalFormContract.View> EditPersonalFormPresenter<V> newEditPersonalFormPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new EditPersonalFormPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
