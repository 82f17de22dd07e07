/*
 * Callbacks the login wall uses to show walls, notification overlays and dialogs; every method has
 * an empty default body, so implementers override only what they need.
 */
package ch.valneZa.i20Min.base.domain.zephr

import ch.valneza.tmn.data.models.network.UserJourneySlug

interface ZephrLoginWallNavigator {
    fun openZephrWall(
        elements: UserJourneySlug,
        asDialog: Boolean = false,
        animate: Boolean = true,
        onLoggedInCallback: ((Boolean) -> Unit)? = null
    ) {
    }

    fun openZephrOverlay(
        elements: UserJourneySlug
    ) {
    }

    fun openZephrDialog(
        elements: UserJourneySlug,
        animate: Boolean = true,
    ) {
    }

    fun openSearchWithWall() {
    }
}
