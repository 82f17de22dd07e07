package ch.valneza.unity.comments.model

/**
 * A comment the reader is about to write on the story [storyId]: a new comment, a reply to
 * [parentCommentId] (by [parentAuthorNickname]), or with [isComplaint] a report of that comment.
 */
data class NewCommentModel(
    val storyId: String,
    val parentCommentId: String? = null,
    val parentAuthorNickname: String? = null,
    val isComplaint: Boolean = false
) : java.io.Serializable
