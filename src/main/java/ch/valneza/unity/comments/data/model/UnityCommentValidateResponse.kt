package ch.valneza.unity.comments.data.model

/**
 * The comments back end's answer to a posted or checked comment: a [message] and the new
 * [commentId] when it went through, else [errors] naming the field ([Error.key]) that failed.
 */
data class UnityCommentValidateResponse(
    val message: String? = null,
    val commentId: String? = null,
    val errors: List<Error>? = null
) {
    data class Error(val key: String? = null, val message: String? = null)
}
