/*
 * Injects a presenter into an edit-merchant activity. injectMembers takes one presenter from the
 * stored provider, and the static injectPresenter writes it to the activity's field.
 */
package com.oblania.work.memberisasiasli.ui.editform.merchant;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMerchantActivity_MembersInjector implements MembersInjector<EditMerchantActivity> {
  private final Provider<EditMerchantPresenter<EditMerchantContract.View>> presenterProvider;

  public EditMerchantActivity_MembersInjector(
      Provider<EditMerchantPresenter<EditMerchantContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditMerchantActivity> create(
      Provider<EditMerchantPresenter<EditMerchantContract.View>> presenterProvider) {
    return new EditMerchantActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditMerchantActivity instance) {
    // Every injection asks the provider again, so any presenter the activity held before is
    // replaced by whatever the provider returns now.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditMerchantActivity instance,
      EditMerchantPresenter<EditMerchantContract.View> presenter) {
    instance.presenter = presenter;
  }
}
