/*
 * Sets the presenter field on a HomeFragment that already exists, taking the presenter from the
 * provider given at construction; create() and the constructor build the same injector.
 */
package com.oblania.work.memberisasiasli.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter<HomeContract.View>> presenterProvider;

  public HomeFragment_MembersInjector(
      Provider<HomePresenter<HomeContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<HomePresenter<HomeContract.View>> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called once per injection, so whether two fragments share one presenter depends on
    // how the provider's binding is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter<HomeContract.View> presenter) {
    instance.presenter = presenter;
  }
}
