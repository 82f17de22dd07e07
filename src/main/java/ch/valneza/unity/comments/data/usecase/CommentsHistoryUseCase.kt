package ch.valneza.unity.comments.data.usecase

import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.UnityCommentsHistoryItem
import ch.valneza.unity.comments.data.repository.HistoryCommentsRepository
import ch.valneza.unitysdk.data.repository.util.Listing

/** The user's comment history: paged for the history list, or one page at once for the profile. */
class CommentsHistoryUseCase internal constructor(
    private val repository: HistoryCommentsRepository
) {
    fun getHistoryComments(
        commentsUrl: String?,
        requestToken: String?,
        cursor: String,
        pageSize: Int
    ): Listing<CommentHistoryModel> = repository.getHistoryComments(commentsUrl, requestToken, cursor, pageSize)

    /** The first [pageSize] articles of the history with the user's comments; null when loading failed. */
    suspend fun getCommentsList(
        commentsUrl: String?,
        requestToken: String?,
        pageSize: Int
    ): List<UnityCommentsHistoryItem>? = repository.getHistoryData(commentsUrl, requestToken, pageSize)?.items
}
