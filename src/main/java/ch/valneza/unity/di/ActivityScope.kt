package ch.valneza.unity.di

import javax.inject.Scope

/** Scope of the objects that live once per activity component. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
