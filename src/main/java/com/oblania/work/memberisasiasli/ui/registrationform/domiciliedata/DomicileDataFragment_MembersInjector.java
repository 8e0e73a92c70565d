/*
 * Places a DomicileDataPresenter into a DomicileDataFragment for Dagger. injectMembers obtains one
 * presenter from the stored Provider and passes it with the fragment to the static
 * injectPresenter, which writes the field.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.domiciliedata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DomicileDataFragment_MembersInjector implements MembersInjector<DomicileDataFragment> {
  /**
   * Read once each time injectMembers runs; the presenter's view type is the contract's View
   * interface.
   */
  private final Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider;

  public DomicileDataFragment_MembersInjector(
      Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DomicileDataFragment> create(
      Provider<DomicileDataPresenter<DomicileDataContract.View>> presenterProvider) {
    return new DomicileDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DomicileDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DomicileDataFragment instance,
      DomicileDataPresenter<DomicileDataContract.View> presenter) {
    // Plain assignment into the fragment's field, so that field must be visible within this
    // package.
    instance.presenter = presenter;
  }
}
