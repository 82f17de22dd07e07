package ch.valneZa.i20Min.music.misc.state

/** Whether a music list is being loaded. */
enum class LoadingState {
    LOADING,
    LOADED,
}
