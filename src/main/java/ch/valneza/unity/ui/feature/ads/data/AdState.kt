package ch.valneza.unity.ui.feature.ads.data

/** How far an ad place got: nothing asked yet, waiting for a source, showing an ad, or no fill at all. */
enum class AdState {
    NONE,
    LOADING,
    LOADED,
    FAILED
}
