/*
 * A javax.inject scope annotation, kept at run time, named PerActivity.
 */
package com.oblania.work.memberisasiasli.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
