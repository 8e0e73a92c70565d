/*
 * Fills the presenter field of an edit-domicile activity: injectMembers asks the stored provider
 * for one presenter and passes it to the static injectPresenter, which writes it straight into the
 * activity.
 */
package com.oblania.work.memberisasiasli.ui.editform.domicile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDomicileActivity_MembersInjector implements MembersInjector<EditDomicileActivity> {
  private final Provider<EditDomicilePresenter<EditDomicileContract.View>> presenterProvider;

  public EditDomicileActivity_MembersInjector(
      Provider<EditDomicilePresenter<EditDomicileContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditDomicileActivity> create(
      Provider<EditDomicilePresenter<EditDomicileContract.View>> presenterProvider) {
    return new EditDomicileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditDomicileActivity instance) {
    // The provider is asked again on every injection, so injecting the same activity twice can
    // leave it holding a different presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      EditDomicileActivity instance,
      EditDomicilePresenter<EditDomicileContract.View> presenter) {
    instance.presenter = presenter;
  }
}
