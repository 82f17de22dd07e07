package app.overlay

import app.factory.Navigator
import app.overlay7.TaltaFenOverlayStore
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider

/**
 * Shows the beta-test invitation overlay once per installation, while the remote config carries a
 * beta-test set-up.
 */
class TaltaFenOverlayManager(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val navigator: Navigator,
    private val store: TaltaFenOverlayStore,
) {
    /** Returns whether the overlay was opened now. */
    fun showOverlayIfNeeded(): Boolean {
        if (store.isDisplayed() || firebaseConfigValuesProvider.betaTestConfig == null) return false
        val controller = navigator.overlayNavController ?: return false
        controller.navigate(R.id.talta_fen_overlay_dest)
        store.setDisplayed(true)
        return true
    }
}
