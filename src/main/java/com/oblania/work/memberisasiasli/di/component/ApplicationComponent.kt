/*
 * The root Dagger graph, @Singleton and built from ApplicationModule and NetworkModule. It injects
 * CoreApp and hands DataManager on to dependent components such as ActivityComponent.
 */
package com.oblania.work.memberisasiasli.di.component

import com.oblania.work.memberisasiasli.CoreApp
import com.oblania.work.memberisasiasli.data.DataManager
import com.oblania.work.memberisasiasli.di.module.ApplicationModule
import com.oblania.work.memberisasiasli.di.module.NetworkModule

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component(modules = [ApplicationModule::class, NetworkModule::class])
interface ApplicationComponent {
    fun inject(app: CoreApp)
    /**
     * This is the only binding that dependent components can see. Anything else they need from
     * here must get its own provision property.
     */
    val dataManager : DataManager
}
