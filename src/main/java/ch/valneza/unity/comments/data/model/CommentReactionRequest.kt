package ch.valneza.unity.comments.data.model

/** A reader's reaction ([reaction], a reaction key) to the comment [commentId] of the story [contentId]. */
data class CommentReactionRequest(
    val commentId: String?,
    val contentId: String?,
    val reaction: String
)
