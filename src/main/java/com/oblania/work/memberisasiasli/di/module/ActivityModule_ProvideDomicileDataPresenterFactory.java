/*
 * Exposes the domicile-data presenter under its contract type,
 * DomicileDataContract.UserActionListener, by passing a concrete DomicileDataPresenter from a
 * Provider through the module's provideDomicileDataPresenter. Each get resolves a presenter and
 * calls the module again. Nothing is cached, so whether callers share one presenter depends on the
 * provider that was supplied. A null return from the module method fails with NullPointerException
 * instead of reaching the caller.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata.DomicileDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDomicileDataPresenterFactory implements Factory<DomicileDataContract.UserActionListener<DomicileDataContract.View>> {
  private final ActivityModule module;

  private final Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider;

  public ActivityModule_ProvideDomicileDataPresenterFactory(ActivityModule module,
      Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DomicileDataContract.UserActionListener<DomicileDataContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static DomicileDataContract.UserActionListener<DomicileDataContract.View> provideInstance(
      ActivityModule module,
      Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider) {
    // presenterProvider.get() runs first, so the presenter and its dependencies are constructed
    // before the module method, and an exception there keeps the module method from running.
    return proxyProvideDomicileDataPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideDomicileDataPresenterFactory create(ActivityModule module,
      Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider) {
    return new ActivityModule_ProvideDomicileDataPresenterFactory(module, presenterProvider);
  }

  public static DomicileDataContract.UserActionListener<DomicileDataContract.View> proxyProvideDomicileDataPresenter(
      ActivityModule instance, DomicileDataPresenter<DomicileDataContract.View> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDomicileDataPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
