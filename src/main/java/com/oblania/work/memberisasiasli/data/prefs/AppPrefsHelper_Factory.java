/*
 * Supplies AppPrefsHelper instances built from an Android Context drawn from a Provider. Each get
 * resolves the context anew and constructs a fresh helper, with no caching. create stores the
 * provider, and newAppPrefsHelper takes a context directly.
 */
package com.oblania.work.memberisasiasli.data.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPrefsHelper_Factory implements Factory<AppPrefsHelper> {
  private final Provider<Context> contextProvider;

  public AppPrefsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPrefsHelper get() {
    return provideInstance(contextProvider);
  }

  public static AppPrefsHelper provideInstance(Provider<Context> contextProvider) {
    return new AppPrefsHelper(contextProvider.get());
  }

  public static AppPrefsHelper_Factory create(Provider<Context> contextProvider) {
    return new AppPrefsHelper_Factory(contextProvider);
  }

  public static AppPrefsHelper newAppPrefsHelper(Context context) {
    return new AppPrefsHelper(context);
  }
}
