package ch.valneza.unity.push.di.scopes

import javax.inject.Scope

/** Scope of the objects that live once per push component. */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LibraryScope
