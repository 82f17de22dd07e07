package app.overlay2

import app.overlay6.CustomOverlayArgsBuilder
import ch.valneZa.i20Min.R
import ch.valneza.tmn.data.models.network.CustomOverlaySlug

/** The key under which the custom overlay (CustomOverlayFragment) leaves its login result. */
const val CUSTOM_LOGIN_RESULT_KEY = "CustomOverlayFragment.LOGIN_RESULT_KEY"

/**
 * function receives a Boolean, which DeferredCallback forwards to onLoggedData.
 */
fun CustomOverlayHost.openCustomOverlay(
    elements: CustomOverlaySlug,
    closableOnly: Boolean = false,
    allowParallel: Boolean = true,
    function: ((Boolean) -> Unit)? = null
) {
    if (!showOverlay(elements, false, allowParallel)) return
    // The overlay writes its login result into its own back stack entry when it closes.
    val entry = overlayNavController?.currentBackStackEntry ?: return
    function?.let { callback ->
        entry.savedStateHandle.getLiveData<Boolean>(CUSTOM_LOGIN_RESULT_KEY)
            .observe(entry) { callback(it) }
    }
}

fun CustomOverlayHost.openCustomDialog(
    elements: CustomOverlaySlug,
    allowParallel: Boolean = true
){
    showOverlay(elements, true, allowParallel)
}

fun CustomOverlayHost.openSearchWithWall(){
    openSearch()
}

/**
 * Unless parallel overlays are allowed, an overlay already on top keeps its place and nothing
 * opens; returns whether the overlay was opened.
 */
private fun CustomOverlayHost.showOverlay(elements: CustomOverlaySlug, isDialog: Boolean, allowParallel: Boolean): Boolean {
    val controller = overlayNavController ?: return false
    if (!allowParallel && controller.currentDestination?.id == R.id.custom_overlay) return false
    controller.navigate(R.id.custom_overlay, CustomOverlayArgsBuilder(elements, isDialog).build().toBundle())
    return true
}
