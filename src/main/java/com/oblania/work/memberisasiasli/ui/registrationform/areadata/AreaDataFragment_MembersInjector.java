/*
 * Supplies AreaDataFragment with its presenter: injectMembers asks the stored Provider for a
 * presenter and gives it to injectPresenter, which assigns it directly to the fragment's presenter
 * field. That field must therefore be visible from this package, and it is set only when injection
 * runs.
 */
package com.oblania.work.memberisasiasli.ui.registrationform.areadata;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaDataFragment_MembersInjector implements MembersInjector<AreaDataFragment> {
  private final Provider<AreaDataPresenter<AreaDataContract.View>> presenterProvider;

  public AreaDataFragment_MembersInjector(
      Provider<AreaDataPresenter<AreaDataContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AreaDataFragment> create(
      Provider<AreaDataPresenter<AreaDataContract.View>> presenterProvider) {
    return new AreaDataFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AreaDataFragment instance) {
    // Calls get() each time, so each injected fragment receives whatever the provider yields at
    // that point.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AreaDataFragment instance,
      AreaDataPresenter<AreaDataContract.View> presenter) {
    instance.presenter = presenter;
  }
}
