/*
 * Supplies SchedulerProvider objects by calling the module's provideSchedulerProvide each time get
 * runs, and stores no instance between calls. The static proxy rejects a null from that method
 * with NullPointerException, so injection fails at once instead of handing out a missing scheduler
 * source.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideSchedulerProvideFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProvideFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return provideInstance(module);
  }

  public static SchedulerProvider provideInstance(ActivityModule module) {
    return proxyProvideSchedulerProvide(module);
  }

  public static ActivityModule_ProvideSchedulerProvideFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProvideFactory(module);
  }

  public static SchedulerProvider proxyProvideSchedulerProvide(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
