package ch.valneza.unity.sdk.model.extensions

/** Which optional features the running app supports (set by the app at start). */
object UnityFeatureSupport {
    @Volatile
    @JvmStatic
    var isLifestyleSupported: Boolean = true
        private set

    @JvmStatic
    fun setLifestyleSupported(supported: Boolean) {
        isLifestyleSupported = supported
    }
}
