package ch.valneza.unity.sdk.model.local

import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.ArticleComment
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData

/**
 * What the database knows of one story's community: its counts, the user's content-rating votes,
 * and whether the user shared or commented on it.
 */
data class StoryCommunityStatus(
    val id: String,
    val community: CommunityDataDTO?,
    val contentRating: List<ContentRatingDTO>,
    val share: ArticleShare?,
    val comment: ArticleComment?
) {
    /** The user voted up on one of the story's rating questions. */
    val isLiked: Boolean
        get() = contentRating.any { it.hasVoted }

    val isShared: Boolean
        get() = share != null

    val isCommented: Boolean
        get() = comment != null

    /** The counts to show, with the user's own like counted. */
    val communityData: CommunityData
        get() = community.toCommunityData(isLiked)
}
