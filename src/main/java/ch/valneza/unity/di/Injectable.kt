package ch.valneza.unity.di

/** Marks a fragment or activity that is injected through the app's AndroidInjector when it attaches. */
interface Injectable
