/*
 * Assigns a presenter, taken from the provider passed at construction, to the presenter field of a
 * MyAccountFragment that has already been created; create() returns the same kind of injector as
 * the constructor.
 */
package com.oblania.work.memberisasiasli.ui.myaccount;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountPresenter<MyAccountContract.View>> presenterProvider;

  public MyAccountFragment_MembersInjector(
      Provider<MyAccountPresenter<MyAccountContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountPresenter<MyAccountContract.View>> presenterProvider) {
    return new MyAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The provider is asked once per injected fragment, so whether fragments share one presenter
    // depends on how that provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MyAccountFragment instance,
      MyAccountPresenter<MyAccountContract.View> presenter) {
    instance.presenter = presenter;
  }
}
