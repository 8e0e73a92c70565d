/*
 * Connects a MerchantDataFragment to its presenter through Dagger: injectMembers takes one
 * presenter from the held provider and passes it to injectPresenter, which writes it into the
 * fragment's presenter field.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantDataFragment_MembersInjector implements MembersInjector<MerchantDataFragment> {
  private final Provider<MerchantDataPresenter<MerchantDataContract.View>> presenterProvider;

  public MerchantDataFragment_MembersInjector(
      Provider<MerchantDataPresenter<MerchantDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantDataFragment> create(
      Provider<MerchantDataPresenter<MerchantDataContract.View>> presenterProvider) {
    return new MerchantDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantDataFragment instance) {
    // The provider is asked once per injection, so whether separate fragments share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MerchantDataFragment instance,
      MerchantDataPresenter<MerchantDataContract.View> presenter) {
    // Because the field is assigned directly, presenter must stay visible within this package;
    // making it private stops this line compiling.
    instance.presenter = presenter;
  }
}
