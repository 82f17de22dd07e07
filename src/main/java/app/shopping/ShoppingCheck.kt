package app.shopping

import app.overlay2.CommentingOverlayController
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.network.CustomOverlaySlug

/**
 * Shows the shopping overlays of the remote config ("shoppingTargetOverlay", per language) over the
 * main screen: on each resume ([displayIfRequired]) the next configured overlay that this activity
 * has not shown yet opens through the custom login wall, unless another overlay, the player or the
 * menu is in front ([MainActivity.ifAnyOverlayPreventShop]). The overlays are read again when the
 * config has loaded ([onFirebaseConfigUpdated]), and the next one due opens then.
 */
class ShoppingCheck(
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val customLoginWall: CommentingOverlayController,
    private val activity: MainActivity
) {
    private var overlays: Map<String, CustomOverlaySlug> = firebaseConfigValuesProvider.shoppingOverlay.orEmpty()
    private val shown = mutableSetOf<String>()

    fun onFirebaseConfigUpdated() {
        overlays = firebaseConfigValuesProvider.shoppingOverlay.orEmpty()
        displayIfRequired()
    }

    /** Opens the next overlay that is due; returns whether one was opened. */
    fun displayIfRequired(): Boolean {
        if (activity.ifAnyOverlayPreventShop()) return false
        val (key, slug) = overlays.entries.firstOrNull { it.key !in shown } ?: return false
        shown += key
        customLoginWall.displayOverlayWithContent(slug)
        return true
    }
}
