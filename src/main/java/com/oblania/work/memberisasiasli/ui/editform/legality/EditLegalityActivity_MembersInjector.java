/*
 * Sets the presenter field of an edit-legality activity. injectMembers fetches a presenter from
 * the provider given at construction, and the static injectPresenter assigns it directly.
 */
package com.oblania.work.memberisasiasli.ui.editform.legality;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLegalityActivity_MembersInjector implements MembersInjector<EditLegalityActivity> {
  private final Provider<EditLegalityPresenter<EditLegalityContract.View>> presenterProvider;

  public EditLegalityActivity_MembersInjector(
      Provider<EditLegalityPresenter<EditLegalityContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditLegalityActivity> create(
      Provider<EditLegalityPresenter<EditLegalityContract.View>> presenterProvider) {
    return new EditLegalityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditLegalityActivity instance) {
    // The provider is queried on each call, so each injection may supply a new presenter,
    // depending on what that provider returns.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditLegalityActivity instance,
      EditLegalityPresenter<EditLegalityContract.View> presenter) {
    instance.presenter = presenter;
  }
}
