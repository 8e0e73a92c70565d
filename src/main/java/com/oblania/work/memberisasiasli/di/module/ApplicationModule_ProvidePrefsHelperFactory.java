/*
 * Supplies a PrefsHelper by having the ApplicationModule wrap an AppPrefsHelper. get() runs
 * provideInstance, which fetches the AppPrefsHelper from its provider and hands it to
 * proxyProvidePrefsHelper, which calls the module and rejects a null result. Nothing is cached
 * here, so each get() repeats the whole chain.
 */
package com.oblania.work.memberisasiasli.di.module;

import com.oblania.work.memberisasiasli.data.prefs.AppPrefsHelper;
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePrefsHelperFactory implements Factory<PrefsHelper> {
    private final ApplicationModule module;
    private final Provider<AppPrefsHelper> appPrefsHelperProvider;

    public ApplicationModule_ProvidePrefsHelperFactory(ApplicationModule module, Provider<AppPrefsHelper> appPrefsHelperProvider){
        this.module = module;
        this.appPrefsHelperProvider = appPrefsHelperProvider;
    }

    @Override
    public PrefsHelper get(){
        return provideInstance(module, appPrefsHelperProvider);
    }

    public static PrefsHelper provideInstance(ApplicationModule module, Provider<AppPrefsHelper> appPrefsHelperProvider){
        // The AppPrefsHelper provider is asked only at this point, not when the factory is built
        // by create.
        return proxyProvidePrefsHelper(module, appPrefsHelperProvider.get());
    }

    public static ApplicationModule_ProvidePrefsHelperFactory create(ApplicationModule module, Provider<AppPrefsHelper> appPrefsHelperProvider){
        return new ApplicationModule_ProvidePrefsHelperFactory(module, appPrefsHelperProvider);
    }

    public static PrefsHelper proxyProvidePrefsHelper(ApplicationModule instance, AppPrefsHelper appPrefsHelper){
        // If providePrefsHelper returns null, checkNotNull throws a NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(instance.providePrefsHelper(appPrefsHelper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
