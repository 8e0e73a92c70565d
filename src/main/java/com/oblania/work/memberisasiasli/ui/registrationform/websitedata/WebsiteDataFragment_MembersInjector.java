/*
 * Assigns a WebsiteDataPresenter to a WebsiteDataFragment's presenter field. injectMembers draws
 * one presenter from the stored Provider per call and routes it through the static
 * injectPresenter, which performs the plain field write.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.websitedata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebsiteDataFragment_MembersInjector
    implements MembersInjector<WebsiteDataFragment> {
  private final Provider<WebsiteDataPresenter<WebsiteDataContract.View>> presenterProvider;

  public WebsiteDataFragment_MembersInjector(
      Provider<WebsiteDataPresenter<WebsiteDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WebsiteDataFragment> create(
      Provider<WebsiteDataPresenter<WebsiteDataContract.View>> presenterProvider) {
    return new WebsiteDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WebsiteDataFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WebsiteDataFragment instance,
      WebsiteDataPresenter<WebsiteDataContract.View> presenter) {
    // This is a direct field write, so presenter must stay visible to this package; if it were
    // made private, this line would no longer compile.
    instance.presenter = presenter;
  }
}
