package app.overlay2

import ch.valneza.tmn.data.models.network.CustomOverlaySlug

/**
 * function receives a Boolean, which DeferredCallback forwards to onLoggedData.
 */
fun CustomOverlayHost.openCustomOverlay(
    elements: CustomOverlaySlug,
    closableOnly: Boolean = false,
    allowParallel: Boolean = true,
    function: ((Boolean) -> Unit)? = null
) {
    return
}

fun CustomOverlayHost.openCustomDialog(
    elements: CustomOverlaySlug,
    allowParallel: Boolean = true
){
    return
}

fun CustomOverlayHost.openSearchWithWall(){
    return
}
