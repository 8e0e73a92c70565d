/*
 * Puts a presenter into a SocialMediaDataFragment's presenter field. injectMembers asks the stored
 * Provider for one presenter and passes it to the static injectPresenter, which does the
 * assignment and can also be called on its own with a presenter that is already built.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.socialmediadata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMediaDataFragment_MembersInjector
    implements MembersInjector<SocialMediaDataFragment> {
  private final Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider;

  public SocialMediaDataFragment_MembersInjector(
      Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SocialMediaDataFragment> create(
      Provider<SocialMediaDataPresenter<SocialMediaDataContract.View>> presenterProvider) {
    return new SocialMediaDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialMediaDataFragment instance) {
    // get() is called again on every injection, so each fragment receives whatever the provider
    // returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SocialMediaDataFragment instance,
      SocialMediaDataPresenter<SocialMediaDataContract.View> presenter) {
    instance.presenter = presenter;
  }
}
