package ch.valneza.unity.comments.model

import ch.valneza.unity.comments.domain.usecase.FeedType

/**
 * What the reaction sheet shows for one comment: the reactions so far ([summary], count per
 * reaction), the user's own, and where the comment stands (story or video, lifestyle styling).
 */
data class RatingDialogData(
    val summary: Map<String, String>? = null,
    val userReaction: String? = null,
    val commentId: String? = null,
    val isAuthorOwnProfile: Boolean = false,
    val isLifestyle: Boolean = false,
    val isVideoItem: Boolean = false,
    val feedType: FeedType = FeedType.General,
    val contentUuid: String = "",
    val storyId: String? = contentUuid.takeIf { it.isNotEmpty() }
)
