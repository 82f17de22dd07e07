package app.overlay2

import androidx.navigation.NavController

/**
 * Opens custom overlays (login walls, restriction notices) over the selected tab; the activity's
 * Navigator is the host.
 */
interface CustomOverlayHost {
    /** Controller of the selected tab; null while no tab is shown. */
    val overlayNavController: NavController?

    fun openSearch()
}
