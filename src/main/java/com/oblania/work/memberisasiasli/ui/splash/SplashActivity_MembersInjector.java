/*
 * Injects a SplashPresenter into a SplashActivity's presenter field. injectMembers takes one
 * presenter from the stored Provider per call and delegates the assignment to the static
 * injectPresenter.
 */
package com.oblania.work.memberisasiasli.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter<SplashContract.View>> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<SplashPresenter<SplashContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter<SplashContract.View>> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SplashActivity instance, SplashPresenter<SplashContract.View> presenter) {
    // This overwrites any presenter the activity already held, so injecting twice replaces the
    // first one.
    instance.presenter = presenter;
  }
}
