/*
 * Connects a ServiceDataFragment to its presenter through Dagger: injectMembers obtains one
 * presenter from the held provider and passes it to injectPresenter, which sets the fragment's
 * presenter field.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.servicedata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceDataFragment_MembersInjector implements MembersInjector<ServiceDataFragment> {
  private final Provider<ServiceDataPresenter<ServiceDataContract.View>> presenterProvider;

  public ServiceDataFragment_MembersInjector(
      Provider<ServiceDataPresenter<ServiceDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceDataFragment> create(
      Provider<ServiceDataPresenter<ServiceDataContract.View>> presenterProvider) {
    return new ServiceDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceDataFragment instance) {
    // The provider is consulted on each injection, so presenter sharing between fragments depends
    // on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ServiceDataFragment instance,
      ServiceDataPresenter<ServiceDataContract.View> presenter) {
    // Direct assignment needs presenter visible within this package; a private field breaks this
    // line.
    instance.presenter = presenter;
  }
}
