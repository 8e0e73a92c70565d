/*
 * Supplies RegisterContract.UserActionListener instances by asking a Provider for a
 * RegisterPresenter and handing it to the module's provideRegisterPresenter. Each get repeats the
 * provider call and the module call with no caching. A null from the module becomes a
 * NullPointerException carrying the message below.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.register.RegisterContract;
import com.oblania.work.memberisasiasli.ui.register.RegisterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRegisterPresenterFactory implements Factory<RegisterContract.UserActionListener<RegisterContract.View>> {
  private final ActivityModule module;

  private final Provider<RegisterPresenter<RegisterContract.View>> presenterProvider;

  public ActivityModule_ProvideRegisterPresenterFactory(ActivityModule module,
      Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterContract.UserActionListener<RegisterContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Two steps run in order: the provider resolves the presenter, then the module method maps it
   * onto the contract type. If presenterProvider is null, the get call on it throws
   * NullPointerException before the module is reached.
   */
  public static RegisterContract.UserActionListener<RegisterContract.View> provideInstance(
      ActivityModule module,
      Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
    return proxyProvideRegisterPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvideRegisterPresenterFactory create(ActivityModule module,
      Provider<RegisterPresenter<RegisterContract.View>> presenterProvider) {
    return new ActivityModule_ProvideRegisterPresenterFactory(module, presenterProvider);
  }

  public static RegisterContract.UserActionListener<RegisterContract.View> proxyProvideRegisterPresenter(
      ActivityModule instance, RegisterPresenter<RegisterContract.View> presenter) {
    return Preconditions.checkNotNull(
        instance.provideRegisterPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
