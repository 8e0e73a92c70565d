/*
 * Fills the presenter field of a SettingsActivity. injectMembers pulls a presenter from the stored
 * Provider and passes it to the static injectPresenter, which writes it straight into the field.
 * The static method can also be used alone with a presenter built elsewhere.
 */
package com.oblania.work.memberisasiasli.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector
    implements MembersInjector<SettingsActivity> {
  private final Provider<SettingsPresenter<SettingsContract.View>> presenterProvider;

  public SettingsActivity_MembersInjector(
      Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<SettingsPresenter<SettingsContract.View>> presenterProvider) {
    return new SettingsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SettingsActivity instance, SettingsPresenter<SettingsContract.View> presenter) {
    instance.presenter = presenter;
  }
}
