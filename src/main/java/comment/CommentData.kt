package comment

/**
 * A story whose comments a Flutter screen (the profile) asks to open: its content id and the
 * story's address, when the story URL template gave one.
 */
data class CommentData(
    val articleId: String,
    val storyUrl: String?,
)
