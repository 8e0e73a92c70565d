/*
 * Supplies RegistrationFormActivity with its presenter: injectMembers takes a presenter from the
 * stored Provider and passes it to injectPresenter, which writes it straight into the activity's
 * presenter field. Because the write is direct, the field must be accessible from this package.
 * Until injection runs, the field holds its previous value.
 */
package com.oblania.work.memberisasiasli.ui.registrationform;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFormActivity_MembersInjector implements MembersInjector<RegistrationFormActivity> {
  private final Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider;

  public RegistrationFormActivity_MembersInjector(
      Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistrationFormActivity> create(
      Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider) {
    return new RegistrationFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistrationFormActivity instance) {
    // Calls get() anew for each injection, so every call uses whatever the provider currently
    // supplies.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RegistrationFormActivity instance,
      RegistrationFormPresenter<RegistrationFormContract.View> presenter) {
    instance.presenter = presenter;
  }
}
