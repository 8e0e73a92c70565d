/*
 * Binds application-wide values for ApplicationComponent. It provides the Application and a
 * Context backed by it, and maps AppDataManager and AppPrefsHelper to their interfaces as
 * @Singleton, so each built ApplicationComponent holds one of each.
 */
package com.oblania.work.memberisasiasli.di.module

import android.app.Application
import android.content.Context

import com.oblania.work.memberisasiasli.data.AppDataManager
import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.data.prefs.AppPrefsHelper
import com.oblania.work.memberisasiasli.data.prefs.PrefsHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApplicationModule(private val application: Application) {

    @Provides
    fun provideContext() = application as Context

    @Provides
    fun provideApplication() = application

    @Provides
    @Singleton
    fun provideDataManager(appDataManager: AppDataManager): DataManager {
        return appDataManager
    }

    @Provides
    @Singleton
    fun providePrefsHelper(appPrefsHelper: AppPrefsHelper): PrefsHelper {
        return appPrefsHelper
    }
}
