package ch.valneza.unity.comments.data.model

/** A comment as sent to the comments back end, to post it or to check its fields. */
data class UnityCommentRequest(
    val tenantId: Int,
    val contentId: Long? = null,
    val parentId: String? = null,
    val authorNickname: String? = null,
    val body: String? = null
)
