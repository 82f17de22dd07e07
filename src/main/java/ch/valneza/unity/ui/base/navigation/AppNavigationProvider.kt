package ch.valneza.unity.ui.base.navigation

/** Implemented by the activity that hosts the app's navigator. */
interface AppNavigationProvider {
    fun provideAppNavigator(): AppNavigator
}
