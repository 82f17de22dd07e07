package app.overlay

import app.factory.Navigator
import app.overlay7.PocOverlayStore
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider

/**
 * Shows the survey tab bar overlay once per installation, while the remote config carries a survey
 * tab bar.
 */
class PocTabBarOverlayManager(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val navigator: Navigator,
    private val store: PocOverlayStore,
) {
    /** Returns whether the overlay was opened now. */
    fun showOverlayIfNeeded(): Boolean {
        if (store.isDisplayed() || firebaseConfigValuesProvider.surveyCustomTabBar == null) return false
        val controller = navigator.overlayNavController ?: return false
        controller.navigate(R.id.poc_tabbar_overlay_dest)
        store.setDisplayed(true)
        return true
    }
}
