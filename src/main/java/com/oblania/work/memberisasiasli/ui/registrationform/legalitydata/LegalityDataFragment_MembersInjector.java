/*
 * Gives a LegalityDataFragment its LegalityDataPresenter through Dagger. On each injectMembers
 * call the stored Provider yields a presenter, which the static injectPresenter then stores on the
 * fragment.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.legalitydata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalityDataFragment_MembersInjector implements MembersInjector<LegalityDataFragment> {
  /**
   * Consulted once per injection for a presenter bound to the contract's View interface.
   */
  private final Provider<LegalityDataPresenter<LegalityDataContract.View>> presenterProvider;

  public LegalityDataFragment_MembersInjector(
      Provider<LegalityDataPresenter<LegalityDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LegalityDataFragment> create(
      Provider<LegalityDataPresenter<LegalityDataContract.View>> presenterProvider) {
    return new LegalityDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LegalityDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LegalityDataFragment instance,
      LegalityDataPresenter<LegalityDataContract.View> presenter) {
    // Writes the field directly, so it cannot be private; no other setup of the fragment happens
    // here.
    instance.presenter = presenter;
  }
}
