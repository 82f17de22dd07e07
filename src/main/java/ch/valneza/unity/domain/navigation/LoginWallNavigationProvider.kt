package ch.valneza.unity.domain.navigation

import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator

/** A host (the main activity) that hands out the login wall's navigation. */
interface LoginWallNavigationProvider {
    fun provideLoginWallNavigator(): UnityLoginWallNavigator
}
