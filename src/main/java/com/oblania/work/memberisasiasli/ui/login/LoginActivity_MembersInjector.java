/*
 * Fills the presenter field of an existing LoginActivity with a presenter drawn from the provider
 * held by this injector; create() is a static shortcut for the constructor.
 */
package com.oblania.work.memberisasiasli.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter<LoginContract.View>> presenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    return new LoginActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and a direct field write, so it can be called without an injector; the presenter field
   * of LoginActivity must be visible within this package.
   */
  public static void injectPresenter(LoginActivity instance,
      LoginPresenter<LoginContract.View> presenter) {
    instance.presenter = presenter;
  }
}
