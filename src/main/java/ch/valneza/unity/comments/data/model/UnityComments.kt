package ch.valneza.unity.comments.data.model

import java.io.Serializable

/** A page of a story's comments as the comments back end delivers it. */
data class UnityComments(
    val comments: List<UnityComment>? = null,
    val commentingEnabled: String? = null,
    val totalCount: String? = null,
    val nextLink: String? = null
) : Serializable {

    /** One comment with its replies; [commentLiked] and [userReaction] are the user's own state. */
    data class UnityComment(
        val id: String? = null,
        val body: String? = null,
        val createdAt: String? = null,
        val userId: String? = null,
        val authorNickname: String? = null,
        val authorAvatar: String? = null,
        val attributes: Attributes? = null,
        var secondLevelPosition: Int? = null,
        var commentLiked: Boolean = false,
        var userReaction: String? = null
    ) : Serializable

    data class Attributes(
        val replies: List<UnityComment>? = null,
        val reaction: Map<String, String>? = null,
        val likes: String? = null
    ) : Serializable
}

/**
 * The comment as the list shows it: its replies, at every depth, are numbered in the order the
 * back end delivered them ([UnityComments.UnityComment.secondLevelPosition]) unless they carry a
 * position already.
 */
fun UnityComments.UnityComment.toUnityComment(): UnityComments.UnityComment {
    val replies = attributes?.replies ?: return this
    var position = 0
    fun number(list: List<UnityComments.UnityComment>): List<UnityComments.UnityComment> = list.map { reply ->
        val numbered = reply.copy(secondLevelPosition = reply.secondLevelPosition ?: position)
        position++
        val nested = numbered.attributes?.replies
        if (nested == null) numbered else numbered.copy(attributes = numbered.attributes.copy(replies = number(nested)))
    }
    return copy(attributes = attributes.copy(replies = number(replies)))
}
