/*
 * Bridges the concrete RegistrationFormPresenter to its contract interface,
 * RegistrationFormContract.UserActionListener, through the module's
 * provideRegistrationFormPresenter. get draws a presenter from the provider, passes it to the
 * module and checks the result for null. All three steps run on every call because the factory
 * stores only its two constructor arguments.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormContract;
import com.oblania.work.memberisasiasli.ui.registrationform.RegistrationFormPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegistrationFormPresenterFactory implements Factory<RegistrationFormContract.UserActionListener<RegistrationFormContract.View>> {
  private final ActivityModule module;

  private final Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider;

  public ActivityModule_ProvideRegistrationFormPresenterFactory(ActivityModule module,
      Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegistrationFormContract.UserActionListener<RegistrationFormContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static RegistrationFormContract.UserActionListener<RegistrationFormContract.View> provideInstance(
      ActivityModule module,
      Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider) {
    return proxyProvideRegistrationFormPresenter(module, presenterProvider.get());
  }

  /**
   * create does the same as the public constructor. Neither checks its arguments, so a null module
   * or provider fails only later, when get is called.
   */
  public static ActivityModule_ProvideRegistrationFormPresenterFactory create(
      ActivityModule module,
      Provider<RegistrationFormPresenter<RegistrationFormContract.View>> presenterProvider) {
    return new ActivityModule_ProvideRegistrationFormPresenterFactory(module, presenterProvider);
  }

  public static RegistrationFormContract.UserActionListener<RegistrationFormContract.View> proxyProvideRegistrationFormPresenter(
      ActivityModule instance,
      RegistrationFormPresenter<RegistrationFormContract.View> presenter) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRegistrationFormPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
