/*
 * Supplies MyProfileFragment with its presenter: injectMembers takes one presenter from the held
 * Provider and passes it to injectPresenter, which writes it directly into the fragment's
 * presenter field. That field must be visible from this package, and it keeps its earlier value
 * until injection runs.
 */
package com.oblania.work.memberisasiasli.ui.myprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProfileFragment_MembersInjector implements MembersInjector<MyProfileFragment> {
  private final Provider<MyProfilePresenter<MyProfileContract.View>> presenterProvider;

  public MyProfileFragment_MembersInjector(
      Provider<MyProfilePresenter<MyProfileContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyProfileFragment> create(
      Provider<MyProfilePresenter<MyProfileContract.View>> presenterProvider) {
    return new MyProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyProfileFragment instance) {
    // Calls get() on every injection, so each fragment gets whatever the provider yields at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyProfileFragment instance,
      MyProfilePresenter<MyProfileContract.View> presenter) {
    instance.presenter = presenter;
  }
}
