package ch.valneza.unitysdk.data.model

/**
 * The texts of the rate-the-app dialog.
 */
data class AppRatingUIData(
    val headerText: String? = null,
    val rateButton: String? = null,
    val emailButton: String? = null,
    val cancelButton: String? = null
)
