/*
 * Supplies RegisterActivity with its presenter: injectMembers fetches a presenter from the held
 * Provider and passes it to injectPresenter, which assigns it to the activity's presenter field.
 * The assignment is direct, so that field must be visible from this package.
 */
package com.oblania.work.memberisasiasli.ui.register;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter<RegisterContract.View>> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Calls get() on every injection, so repeated calls may install different presenters,
    // depending on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegisterActivity instance,
      RegisterPresenter<RegisterContract.View> presenter) {
    instance.presenter = presenter;
  }
}
