package ch.valneza.unity.comments.data.model

/** An entry of a comments list: a comment, an ad slot, the header or the footer. */
sealed class CommentModel {

    data class UserComment(
        val data: UnityComments.UnityComment,
        val isFirstLevelComment: Boolean,
        val parentCommentId: String?,
        val commentsEnabled: String
    ) : CommentModel() {
        val id: String? get() = data.id
        val secondLevelPosition: Int get() = data.secondLevelPosition ?: 0
    }

    /** The [adPos]-th ad slot of the list (counted from 1). */
    data class CommentAd(val adPos: Int) : CommentModel()

    data class CommentsHeader(val commentsEnabled: String, val totalCount: String) : CommentModel()

    object CommentsFooter : CommentModel()
}
