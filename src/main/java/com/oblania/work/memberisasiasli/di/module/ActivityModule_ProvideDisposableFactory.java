/*
 * Hands out CompositeDisposable objects by calling the module's provideDisposable on every get,
 * with no caching, so each request receives whatever that method returns. proxyProvideDisposable
 * turns a null result into a NullPointerException carrying the message below, so callers never
 * receive null.
 */
package com.oblania.work.memberisasiasli.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityModule_ProvideDisposableFactory implements Factory<CompositeDisposable> {
  private final ActivityModule module;

  public ActivityModule_ProvideDisposableFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ActivityModule module) {
    return proxyProvideDisposable(module);
  }

  public static ActivityModule_ProvideDisposableFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDisposableFactory(module);
  }

  public static CompositeDisposable proxyProvideDisposable(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
