package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Data holder for article rating collecting data
 */
data class ArticleRating(
        val id: String? = null,
        val questionId: String,
        val label: String?,
        val ratings: Rating,
        val hasVoted : Boolean? = null,
        val metaDataId: String? = null
) : Serializable {
        /**
         * Inner data holder containing "likes" and "dislikes" vote results
         */
        data class Rating(val up : Int, val down : Int) : Serializable
}
