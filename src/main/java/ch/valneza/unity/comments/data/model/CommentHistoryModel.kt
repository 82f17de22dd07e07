package ch.valneza.unity.comments.data.model

import com.google.gson.JsonObject

/** An entry of the comment-history list: an article's header, then the comments on it. */
sealed class CommentHistoryModel {

    data class ArticleHeader(
        val id: String?,
        val title: String?,
        val url: String?,
        val commentingEnabled: Boolean
    ) : CommentHistoryModel()

    /**
     * A comment with the reaction counts ([reactions]) and the user's own reaction, which change
     * when the user reacts; its replies are comments too.
     */
    data class UserComment(
        val id: String,
        val body: String?,
        val createdAt: String?,
        val authorNickname: String?,
        val authorAvatar: String?,
        val isAuthor: Boolean,
        var reactions: JsonObject?,
        var userReaction: String?,
        val repliesCount: Int,
        var replies: List<CommentHistoryModel>?,
        val article: ArticleHeader
    ) : CommentHistoryModel()
}

fun UnityCommentsHistoryItem.toCommentsArticleHeader(): CommentHistoryModel.ArticleHeader =
    CommentHistoryModel.ArticleHeader(
        id = content?.id,
        title = content?.title,
        url = content?.url,
        commentingEnabled = content?.commentingEnabled == true
    )

/** The comment and its replies, each with the user's own reaction as [getReaction] finds it. */
suspend fun UnityHistoryComments.toUserComment(
    article: CommentHistoryModel.ArticleHeader,
    getReaction: suspend (articleId: String?, commentId: String?) -> String?
): CommentHistoryModel.UserComment = CommentHistoryModel.UserComment(
    id = id.orEmpty(),
    body = body,
    createdAt = createdAt,
    authorNickname = authorNickname,
    authorAvatar = authorAvatar,
    isAuthor = isAuthor.toBoolean(),
    reactions = reactions,
    userReaction = getReaction(article.id, id),
    repliesCount = repliesCount ?: replies?.size ?: 0,
    replies = replies?.map { it.toUserComment(article, getReaction) },
    article = article
)
