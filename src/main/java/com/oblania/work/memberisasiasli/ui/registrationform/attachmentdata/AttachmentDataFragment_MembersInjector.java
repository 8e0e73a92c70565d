/*
 * Sets the presenter field of an AttachmentDataFragment for Dagger. The injector keeps a Provider,
 * injectMembers takes one presenter from it, and the static injectPresenter performs the actual
 * field write.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.attachmentdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentDataFragment_MembersInjector implements MembersInjector<AttachmentDataFragment> {
  /**
   * Queried once per injectMembers call, with the presenter's view type fixed to the contract's
   * View interface.
   */
  private final Provider<AttachmentDataPresenter<AttachmentDataContract.View>> presenterProvider;

  public AttachmentDataFragment_MembersInjector(
      Provider<AttachmentDataPresenter<AttachmentDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttachmentDataFragment> create(
      Provider<AttachmentDataPresenter<AttachmentDataContract.View>> presenterProvider) {
    return new AttachmentDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttachmentDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AttachmentDataFragment instance,
      AttachmentDataPresenter<AttachmentDataContract.View> presenter) {
    // A direct field write, so the fragment's presenter field must not be private; nothing else on
    // the fragment is touched.
    instance.presenter = presenter;
  }
}
