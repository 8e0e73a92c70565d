/*
 * Builds AttachmentDataPresenter instances for Dagger from three Providers: a DataManager, a
 * CompositeDisposable and a SchedulerProvider. get() passes the stored providers to the static
 * provideInstance, which resolves each one and hands the results to the presenter constructor in
 * that order. create wraps the providers in a factory, and newAttachmentDataPresenter takes
 * dependencies that are already resolved.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata;

import com.oblania.work.memberisasiasli.data.DataManager;
import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttachmentDataPresenter_Factory<V extends AttachmentDataContract.View>
    implements Factory<AttachmentDataPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AttachmentDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AttachmentDataPresenter<V> get() {
    // Each call constructs a new presenter object. Whether its dependencies are shared depends on
    // the bindings behind the providers.
    return provideInstance(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends AttachmentDataContract.View> AttachmentDataPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Arguments are evaluated left to right, data manager first. If an earlier provider throws,
    // the later ones are never queried and no presenter is built.
    return new AttachmentDataPresenter<V>(dataManagerProvider.get(), disposableProvider.get(), schedulerProvider.get());
  }

  public static <V extends AttachmentDataContract.View> AttachmentDataPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AttachmentDataPresenter_Factory<V>(dataManagerProvider, disposableProvider, schedulerProvider);
  }

  public static <V extends AttachmentDataContract.View> AttachmentDataPresenter<V> newAttachmentDataPresenter(
      DataManager dataManager, CompositeDisposable disposable, SchedulerProvider schedulerProvider) {
    // For callers that already hold the three dependencies; no provider lookup takes place.
    return new AttachmentDataPresenter<V>(dataManager, disposable, schedulerProvider);
  }
}
