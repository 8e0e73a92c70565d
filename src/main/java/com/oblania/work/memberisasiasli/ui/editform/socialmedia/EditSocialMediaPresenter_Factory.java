/*
 * Creates EditSocialMediaPresenter instances for Dagger from providers of DataManager,
 * CompositeDisposable and SchedulerProvider stored at construction. get calls the static
 * provideInstance, which resolves the three providers and passes the results to the presenter
 * constructor. create returns a factory wrapping the same providers. newEditSocialMediaPresenter
 * constructs a presenter straight from already resolved objects.
 */
package com.oblania.work.memberisasiasli.ui.editform.socialmedia;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V only fixes the presenter's view type for callers; this class never uses it at run time.
 */
public final class EditSocialMediaPresenter_Factory<V extends EditSocialMediaContract.View> implements Factory<EditSocialMediaPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The providers are stored unchanged and none is resolved until get or provideInstance runs, so
   * constructing the factory creates no dependency.
   */
  public EditSocialMediaPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {

    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EditSocialMediaPresenter<V> get() {
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditSocialMediaContract.View> EditSocialMediaPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Arguments are resolved left to right, DataManager first, and each call makes a new
    // presenter.
    return new EditSocialMediaPresenter<V>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends EditSocialMediaContract.View> EditSocialMediaPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new EditSocialMediaPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends EditSocialMediaContract.View> EditSocialMediaPresenter<V> newEditSocialMediaPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new EditSocialMediaPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
