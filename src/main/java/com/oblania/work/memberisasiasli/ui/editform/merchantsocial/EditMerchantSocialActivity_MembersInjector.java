/*
 * Assigns a presenter to an edit-merchant-social activity. injectMembers gets one presenter from
 * the provider supplied at construction and passes it with the activity to the static
 * injectPresenter, which sets the field directly.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchantsocial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMerchantSocialActivity_MembersInjector implements MembersInjector<EditMerchantSocialActivity> {
  private final Provider<EditMerchantSocialPresenter<EditMerchantSocialContract.View>> presenterProvider;

  public EditMerchantSocialActivity_MembersInjector(
      Provider<EditMerchantSocialPresenter<EditMerchantSocialContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditMerchantSocialActivity> create(
      Provider<EditMerchantSocialPresenter<EditMerchantSocialContract.View>> presenterProvider) {
    return new EditMerchantSocialActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditMerchantSocialActivity instance) {
    // The provider is consulted anew each time, so a second injection may swap in another
    // presenter in place of the first one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditMerchantSocialActivity instance,
      EditMerchantSocialPresenter<EditMerchantSocialContract.View> presenter) {
    instance.presenter = presenter;
  }
}
