/*
 * Sets the presenter field of an already created MyBusinessFragment to a presenter supplied by the
 * provider stored here; create() is a static alternative to calling the constructor.
 */
package com.oblania.work.memberisasiasli.ui.mybusiness;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBusinessFragment_MembersInjector implements MembersInjector<MyBusinessFragment> {
  private final Provider<MyBusinessPresenter<MyBusinessContract.View>> presenterProvider;

  public MyBusinessFragment_MembersInjector(
      Provider<MyBusinessPresenter<MyBusinessContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBusinessFragment> create(
      Provider<MyBusinessPresenter<MyBusinessContract.View>> presenterProvider) {
    return new MyBusinessFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBusinessFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field of MyBusinessFragment must be visible within
   * this package; being static, it can be called without an injector instance.
   */
  public static void injectPresenter(MyBusinessFragment instance,
      MyBusinessPresenter<MyBusinessContract.View> presenter) {
    instance.presenter = presenter;
  }
}
