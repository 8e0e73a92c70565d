/*
 * Creates WebsiteDataPresenter objects for Dagger. The factory keeps providers for a DataManager,
 * a CompositeDisposable and a SchedulerProvider. get hands them to the static provideInstance,
 * which reads one value from each and calls the presenter's three-argument constructor. create
 * wraps providers in a new factory, while newWebsiteDataPresenter takes the three values directly
 * and does no provider lookup.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.websitedata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WebsiteDataPresenter_Factory<V extends WebsiteDataContract.View>
    implements Factory<WebsiteDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public WebsiteDataPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public WebsiteDataPresenter<V> get() {
    // Nothing is cached, so every get yields a separate presenter, though the providers may still
    // return shared dependencies.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends WebsiteDataContract.View> WebsiteDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WebsiteDataPresenter<>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends WebsiteDataContract.View> WebsiteDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new WebsiteDataPresenter_Factory<>(
        dataManagerProvider, disposableProvider, schedulerProvider);
  }

  /**
   * The generic V only sets the view type of the result; the constructor arguments are the same
   * for every V.
   */
  public static <V extends WebsiteDataContract.View> WebsiteDataPresenter<V> newWebsiteDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new WebsiteDataPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
