/*
 * Subclasses supply a layout id and onActivityReady. When onActivityReady runs, activityComponent
 * is set and the layout is inflated, so injection and view lookups belong there and not in field
 * initialisers, which run before onCreate.
 */
package com.oblania.work.memberisasiasli.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.oblania.work.memberisasiasli.CoreApp
import com.oblania.work.memberisasiasli.di.component.ActivityComponent
import com.oblania.work.memberisasiasli.di.component.DaggerActivityComponent
import com.oblania.work.memberisasiasli.di.module.ActivityModule

/**
 * Builds the activity's component, sets its layout, then hands over to onActivityReady.
 */
abstract class BaseActivity : AppCompatActivity() {

    lateinit var activityComponent: ActivityComponent

    abstract fun getLayoutId(): Int

    abstract fun onActivityReady(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Application must be a CoreApp whose applicationComponent is already set. Any other
        // Application type fails this cast.
        activityComponent = DaggerActivityComponent.builder()
            .activityModule(ActivityModule(this))
            .applicationComponent((application as CoreApp).applicationComponent)
            .build()
        setContentView(getLayoutId())
        onActivityReady(savedInstanceState)
    }
}
