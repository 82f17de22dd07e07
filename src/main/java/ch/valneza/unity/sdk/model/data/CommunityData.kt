package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/** Community counts of an article (shares, comments, content ratings) and their short labels. */
data class CommunityData(
    var shares: String? = null,
    var comments: String? = null,
    var contentRatings: String? = null,
    var sharesFormatted: String? = null,
    var commentsFormatted: String? = null,
    var contentRatingsFormatted: String? = null
) : Serializable
