/*
 * Exposes the login presenter as LoginContract.UserActionListener. get pulls a LoginPresenter from
 * its Provider and hands it to the module's provideLoginPresenter, whose result is checked for
 * null. Each call repeats both steps without caching. proxyProvideLoginPresenter is the entry
 * point when the caller already has a presenter and needs only the module step and the null check.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.login.LoginContract;
import com.oblania.work.memberisasiasli.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory implements Factory<LoginContract.UserActionListener<LoginContract.View>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginContract.View>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(ActivityModule module,
      Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginContract.UserActionListener<LoginContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginContract.UserActionListener<LoginContract.View> provideInstance(
      ActivityModule module, Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    return proxyProvideLoginPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideLoginPresenterFactory create(ActivityModule module,
      Provider<LoginPresenter<LoginContract.View>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginContract.UserActionListener<LoginContract.View> proxyProvideLoginPresenter(
      ActivityModule instance, LoginPresenter<LoginContract.View> presenter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // broken provides method fails at injection rather than at first use.
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
