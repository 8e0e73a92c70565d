/*
 * Injects a BranchDataPresenter into a BranchDataFragment through Dagger. The stored Provider is
 * asked for a presenter on every injectMembers call, and the static injectPresenter assigns it to
 * the fragment.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.branchdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchDataFragment_MembersInjector implements MembersInjector<BranchDataFragment> {
  /**
   * Supplies the presenter typed with the contract's View interface, fetched anew on each
   * injection.
   */
  private final Provider<BranchDataPresenter<BranchDataContract.View>> presenterProvider;

  public BranchDataFragment_MembersInjector(
      Provider<BranchDataPresenter<BranchDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BranchDataFragment> create(
      Provider<BranchDataPresenter<BranchDataContract.View>> presenterProvider) {
    return new BranchDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BranchDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BranchDataFragment instance,
      BranchDataPresenter<BranchDataContract.View> presenter) {
    // Assigns the field directly, which needs it to be accessible from this package.
    instance.presenter = presenter;
  }
}
