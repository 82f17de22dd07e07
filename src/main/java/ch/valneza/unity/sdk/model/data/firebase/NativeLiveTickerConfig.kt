package ch.valneza.unity.sdk.model.data.firebase

/**
 * Remote config "native_liveticker": whether the live ticker is shown natively ("true"/"false")
 * and its refresh period per api type.
 */
data class NativeLiveTickerConfig(
    val enabled: String? = null,
    val prod: Refresh? = null,
    val staging: Refresh? = null
) {
    /** The ticker's refresh period in seconds, as a number string. */
    data class Refresh(val refreshSeconds: String? = null)
}
