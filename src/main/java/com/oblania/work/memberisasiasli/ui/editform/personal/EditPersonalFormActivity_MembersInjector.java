/*
 * Sets the presenter field of an EditPersonalFormActivity for Dagger's MembersInjector contract.
 * The stored provider supplies the presenter, and the static injectPresenter performs the field
 * write.
 */
package com.oblania.work.memberisasiasli.ui.editform.personal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPersonalFormActivity_MembersInjector implements MembersInjector<EditPersonalFormActivity> {
  private final Provider<EditPersonalFormPresenter<EditPersonalFormContract.View>> presenterProvider;

  public EditPersonalFormActivity_MembersInjector(Provider<EditPersonalFormPresenter<EditPersonalFormContract.View>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPersonalFormActivity> create(Provider<EditPersonalFormPresenter<EditPersonalFormContract.View>> presenterProvider) {
    return new EditPersonalFormActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPersonalFormActivity instance) {
    // Asks the provider for a presenter on every call, so injecting the same activity twice writes
    // whatever the provider returns the second time.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPersonalFormActivity instance, EditPersonalFormPresenter<EditPersonalFormContract.View> presenter) {
    instance.presenter = presenter;
  }
}
