package ch.valneza.unity.comments.domain.tda

import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.domain.tda.TDANewCommentModel
import javax.inject.Inject

/** The audience-data (TDA) events of the comments: a new comment under a story or a video. */
class CommentsTDATrackingManager @Inject constructor(private val brivetroManager: UnityBrivetroManager) {

    fun trackNewStoryComment(comment: TDANewCommentModel) = brivetroManager.trackNewComment(comment)

    fun trackNewVideoComment(comment: TDANewCommentModel) = brivetroManager.trackEvent(
        "newVideoComment",
        mapOf(
            "contentId" to comment.contentId.orEmpty(),
            "commentId" to comment.commentId.orEmpty(),
            "author" to comment.authorName.orEmpty()
        )
    )
}
