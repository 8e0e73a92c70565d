/*
 * Injects the presenter into an EditSocialMediaActivity for Dagger's MembersInjector contract.
 * Each injectMembers call reads one presenter from the stored provider and delegates the field
 * assignment to the static injectPresenter.
 */
package com.oblania.work.memberisasiasli.ui.editform.socialmedia;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditSocialMediaActivity_MembersInjector implements MembersInjector<EditSocialMediaActivity> {
  private final Provider<EditSocialMediaPresenter<EditSocialMediaContract.View>> presenterProvider;

  public EditSocialMediaActivity_MembersInjector(
      Provider<EditSocialMediaPresenter<EditSocialMediaContract.View>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditSocialMediaActivity> create(
      Provider<EditSocialMediaPresenter<EditSocialMediaContract.View>> presenterProvider) {
    return new EditSocialMediaActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditSocialMediaActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditSocialMediaActivity instance,
      EditSocialMediaPresenter<EditSocialMediaContract.View> presenter) {
    // This is a direct field write, so the activity's presenter field must be accessible from this
    // package, which means it cannot be private.
    instance.presenter = presenter;
  }
}
