/*
 * Assigns the presenter field of an EditWebsiteActivity for Dagger. Each injectMembers call takes
 * one presenter from the stored provider and passes it to the static injectPresenter for the field
 * write.
 */
package com.oblania.work.memberisasiasli.ui.editform.website;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditWebsiteActivity_MembersInjector implements MembersInjector<EditWebsiteActivity> {
  private final Provider<EditWebsitePresenter<EditWebsiteContract.View>> presenterProvider;

  public EditWebsiteActivity_MembersInjector(Provider<EditWebsitePresenter<EditWebsiteContract.View>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditWebsiteActivity> create(Provider<EditWebsitePresenter<EditWebsiteContract.View>> presenterProvider) {
    return new EditWebsiteActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditWebsiteActivity instance) {
    // Nothing is checked here, so a null from the provider is written to the field as is.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditWebsiteActivity instance,
      EditWebsitePresenter<EditWebsiteContract.View> presenter) {
    instance.presenter = presenter;
  }
}
