/*
 * Connects a PersonalDataFragment to its presenter through Dagger: injectMembers fetches one
 * presenter from the held provider and passes it to injectPresenter, which stores it in the
 * fragment's presenter field.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.personaldata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  private final Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider;

  public PersonalDataFragment_MembersInjector(
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalDataFragment> create(
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    return new PersonalDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // One provider call per injection; whether fragments end up sharing a presenter depends on how
    // the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PersonalDataFragment instance,
      PersonalDataPresenter<PersonalDataContract.View> presenter) {
    // Writing the field directly means presenter must remain visible inside this package, or this
    // assignment will not compile.
    instance.presenter = presenter;
  }
}
