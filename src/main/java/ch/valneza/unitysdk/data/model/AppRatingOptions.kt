package ch.valneza.unitysdk.data.model

/**
 * The remote-config settings of the rate-the-app dialog: whether it is on, its texts, and the A/B
 * label that tracking sends.
 */
data class AppRatingOptions(
    val enabled: Boolean? = null,
    val abLabel: String? = null,
    val strings: AppRatingUIData? = null
) {
    fun isEnabled(): Boolean = enabled == true
}
