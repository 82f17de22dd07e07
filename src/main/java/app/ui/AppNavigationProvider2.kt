package app.ui

/**
 * Implemented by the activity that hosts the category screens: it hands them the navigator that
 * opens categories and tells them which top icons to show.
 */
interface AppNavigationProvider2 {
    fun provideBaseAppNavigator(): CategoryNavigator
}
