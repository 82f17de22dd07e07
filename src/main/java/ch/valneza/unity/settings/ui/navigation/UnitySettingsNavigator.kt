package ch.valneza.unity.settings.ui.navigation

/** Moves between the developer settings screens; the app's navigator implements it. */
interface UnitySettingsNavigator {
    fun openTenantScreen()

    fun openMelsadexPlacementIdScreen()

    fun openLoginDebugWebpage()

    fun tenantNavigateUp()

    fun melsadexPlacementIdNavigateUp()
}
