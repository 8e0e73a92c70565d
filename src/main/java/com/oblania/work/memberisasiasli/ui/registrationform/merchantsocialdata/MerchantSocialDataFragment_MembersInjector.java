/*
 * Connects a MerchantSocialDataFragment to its presenter through Dagger: injectMembers draws a
 * presenter from the stored provider and hands it to injectPresenter, which sets the fragment's
 * presenter field.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.merchantsocialdata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantSocialDataFragment_MembersInjector implements MembersInjector<MerchantSocialDataFragment> {
  private final Provider<MerchantSocialDataPresenter<MerchantSocialDataContract.View>> presenterProvider;

  public MerchantSocialDataFragment_MembersInjector(
      Provider<MerchantSocialDataPresenter<MerchantSocialDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantSocialDataFragment> create(
      Provider<MerchantSocialDataPresenter<MerchantSocialDataContract.View>> presenterProvider) {
    return new MerchantSocialDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantSocialDataFragment instance) {
    // get() runs on every injection, so a fragment injected twice receives whatever the provider
    // returns the second time, replacing the first presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MerchantSocialDataFragment instance,
      MerchantSocialDataPresenter<MerchantSocialDataContract.View> presenter) {
    // The direct write requires presenter to be reachable from this package; a private field would
    // not compile here.
    instance.presenter = presenter;
  }
}
