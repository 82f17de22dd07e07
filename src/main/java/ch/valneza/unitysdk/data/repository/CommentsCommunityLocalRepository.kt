package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao

/**
 * The user's reactions on comments as the device stores them, by article and comment.
 */
class CommentsCommunityLocalRepository(
    private val commentLikesDao: CommentLikesDao
) {
    /** The id of the reaction the user gave the comment, or null when none is stored. */
    suspend fun getReactionByArticle(articleId: String?, commentId: String?): String? {
        if (articleId.isNullOrEmpty() || commentId.isNullOrEmpty()) return null
        return commentLikesDao.get(articleId, commentId)?.reactionId
    }
}
