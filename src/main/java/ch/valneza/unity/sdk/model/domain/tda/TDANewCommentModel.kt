package ch.valneza.unity.sdk.model.domain.tda

/** A comment the user wrote, for the audience events. */
data class TDANewCommentModel(
    val text: String?,
    val authorName: String?,
    val contentId: String?,
    val commentId: String?
)
