/*
 * Creates SocialMediaDataPresenter objects for Dagger from three providers: a DataManager, a
 * CompositeDisposable and a SchedulerProvider. get delegates to the static provideInstance, which
 * pulls one value from each provider and passes them to the presenter's constructor. create wraps
 * the providers in a new factory. newSocialMediaDataPresenter builds a presenter from values the
 * caller already holds.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SocialMediaDataPresenter_Factory<V extends SocialMediaDataContract.View>
    implements Factory<SocialMediaDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SocialMediaDataPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SocialMediaDataPresenter<V> get() {
    // Each call constructs a new presenter, because this factory caches nothing.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends SocialMediaDataContract.View> SocialMediaDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Java evaluates these arguments left to right, so the providers are queried as data manager,
    // then disposable, then scheduler.
    return new SocialMediaDataPresenter<>(
        dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends SocialMediaDataContract.View> SocialMediaDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SocialMediaDataPresenter_Factory<>(
        dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends SocialMediaDataContract.View> SocialMediaDataPresenter<V> newSocialMediaDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    return new SocialMediaDataPresenter<>(dataManager, disposable, schedulerProvider);
  }
}
