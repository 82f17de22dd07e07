package ch.valneza.unity.ui.misc.extensions

/** Outcome of an image load that a caller watches. */
sealed class ImageLoadingState {
    object Success : ImageLoadingState()
    data class Error(val exception: Throwable?) : ImageLoadingState()
}
