/*
 * Adapts a SocialMediaDataPresenter drawn from a Provider into
 * SocialMediaDataContract.UserActionListener by way of the module's
 * provideSocialMediaDataPresenter. The factory keeps only the module and the provider, both set
 * once at construction, and caches no result. The static methods let callers skip the factory
 * object, and proxyProvideSocialMediaDataPresenter takes a presenter the caller already holds.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata.SocialMediaDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the social-media-data presenter as its contract interface, through the module method.
 */
public final class ActivityModule_ProvideSocialMediaDataPresenterFactory implements Factory<SocialMediaDataContract.UserActionListener<SocialMediaDataContract.View>> {
  /**
   * This module's provideSocialMediaDataPresenter does the final mapping. It is stored without a
   * null check, so a null module fails only on the first get.
   */
  private final ActivityModule module;

  private final Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider;

  public ActivityModule_ProvideSocialMediaDataPresenterFactory(ActivityModule module,
      Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SocialMediaDataContract.UserActionListener<SocialMediaDataContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SocialMediaDataContract.UserActionListener<SocialMediaDataContract.View> provideInstance(
      ActivityModule module,
      Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider) {
    // The presenter is resolved before provideSocialMediaDataPresenter is invoked. Calling get()
    // repeatedly requests a presenter each time.
    return proxyProvideSocialMediaDataPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideSocialMediaDataPresenterFactory create(ActivityModule module,
      Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider) {
    return new ActivityModule_ProvideSocialMediaDataPresenterFactory(module, presenterProvider);
  }

  public static SocialMediaDataContract.UserActionListener<SocialMediaDataContract.View> proxyProvideSocialMediaDataPresenter(
      ActivityModule instance,
      SocialMediaDataPresenter<SocialMediaDataContract.View> presenter) {
    // A null return becomes a NullPointerException with this message, so every path above yields
    // either a listener or an exception.
    return Preconditions.checkNotNull(
        instance.provideSocialMediaDataPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
