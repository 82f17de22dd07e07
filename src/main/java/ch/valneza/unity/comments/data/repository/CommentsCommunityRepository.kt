package ch.valneza.unity.comments.data.repository

import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository

/**
 * The comments screens' view of the user's reactions on comments, read from the device's store.
 */
class CommentsCommunityRepository(
    private val localRepository: CommentsCommunityLocalRepository
) {
    suspend fun getReaction(articleId: String?, commentId: String?): String? =
        localRepository.getReactionByArticle(articleId, commentId)
}
