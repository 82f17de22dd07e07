package ch.valneza.unity.di

import javax.inject.Scope

/** Scope of the objects that live once per application component. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
