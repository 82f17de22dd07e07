package ch.valneza.unity.comments.data.model

import com.google.gson.JsonObject

/**
 * One page of the user's comment history from the comments back end: per article, the user's
 * comments there (with the replies they got); [nextLink] is the next page, none after the last.
 */
data class UnityCommentsHistory(
    val items: List<UnityCommentsHistoryItem>? = null,
    val nextLink: String? = null
)

/** An article of the history and the comments on it. */
data class UnityCommentsHistoryItem(
    val content: Content? = null,
    val comments: List<UnityHistoryComments>? = null
) {
    data class Content(
        val id: String? = null,
        val title: String? = null,
        val url: String? = null,
        val commentingEnabled: Boolean? = null
    )
}

/**
 * A comment of the history, or a reply to it. [isAuthor] is "true" for the user's own; [reactions]
 * holds the count of each reaction.
 */
data class UnityHistoryComments(
    val id: String? = null,
    val body: String? = null,
    val createdAt: String? = null,
    val isAuthor: String? = null,
    val authorNickname: String? = null,
    val authorAvatar: String? = null,
    val reactions: JsonObject? = null,
    val repliesCount: Int? = null,
    val replies: List<UnityHistoryComments>? = null
)
