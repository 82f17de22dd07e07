package ch.valneza.unitysdk.data.model

/**
 * A thumbs up ([isUp] true) or down on one rating question.
 */
data class ContentRatingVote(
    val ratingId: String?,
    val questionId: String?,
    val isUp: Boolean
)
