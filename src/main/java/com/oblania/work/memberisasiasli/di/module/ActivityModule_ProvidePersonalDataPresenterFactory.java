/*
 * Turns a PersonalDataPresenter into the PersonalDataContract.UserActionListener that screens ask
 * for. Data flows from the provider through provideInstance and proxyProvidePersonalDataPresenter
 * to the module's providePersonalDataPresenter, and the value returned must not be null. The
 * factory holds only the module and the provider, both fixed at construction, and keeps no
 * instance between calls.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataContract;
import com.oblania.work.memberisasiasli.ui.registrationform.personaldata.PersonalDataPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePersonalDataPresenterFactory implements Factory<PersonalDataContract.UserActionListener<PersonalDataContract.View>> {
  private final ActivityModule module;

  private final Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider;

  public ActivityModule_ProvidePersonalDataPresenterFactory(ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalDataContract.UserActionListener<PersonalDataContract.View> get() {
    return provideInstance(module, presenterProvider);
  }

  /**
   * Being static, this lets callers that hold the module and the provider build a listener without
   * creating a factory object; get uses the same path.
   */
  public static PersonalDataContract.UserActionListener<PersonalDataContract.View> provideInstance(
      ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    return proxyProvidePersonalDataPresenter(module, presenterProvider.get());
  }

  public static ActivityModule_ProvidePersonalDataPresenterFactory create(ActivityModule module,
      Provider<PersonalDataPresenter<PersonalDataContract.View>> presenterProvider) {
    return new ActivityModule_ProvidePersonalDataPresenterFactory(module, presenterProvider);
  }

  public static PersonalDataContract.UserActionListener<PersonalDataContract.View> proxyProvidePersonalDataPresenter(
      ActivityModule instance, PersonalDataPresenter<PersonalDataContract.View> presenter) {
    // The module's unchecked result never escapes: a null becomes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providePersonalDataPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
