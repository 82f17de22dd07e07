package ch.valneza.unity.sdk.model.data.firebase

/**
 * Remote config of the award shown when the user rates: whether it is on, every how many ratings
 * the large award (with sound) shows, and the confetti animations (plain and lifestyle).
 */
data class RatingAnimationConfig(
    val enabled: Boolean? = null,
    val largeAwardShowCount: Int? = null,
    val animations: Animations? = null
) {
    data class Animations(
        val firstMessageConfetti: String? = null,
        val lifestyleFirstMessageConfetti: String? = null,
        val permanentConfetti: String? = null,
        val lifestylePermanentConfetti: String? = null
    )
}
