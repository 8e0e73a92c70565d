/*
 * Assigns the presenter field of an EditServiceActivity for Dagger. injectMembers takes one
 * presenter from the stored provider and passes it to the static injectPresenter, which writes the
 * field directly.
 */
package com.oblania.work.memberisasiasli.ui.editform.service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceActivity_MembersInjector implements MembersInjector<EditServiceActivity> {
  private final Provider<EditServicePresenter<EditServiceContract.View>> presenterProvider;

  public EditServiceActivity_MembersInjector(Provider<EditServicePresenter<EditServiceContract.View>> presenterProvider) {

    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditServiceActivity> create(Provider<EditServicePresenter<EditServiceContract.View>> presenterProvider) {
    return new EditServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditServiceActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static so that a component can inject a presenter it already obtained, without
   * building an injector object.
   */
  public static void injectPresenter(EditServiceActivity instance,
      EditServicePresenter<EditServiceContract.View> presenter) {
    instance.presenter = presenter;
  }
}
