package ch.valneza.unity.comments.data.usecase

import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.repository.StoryCommentsRepository
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Listing

/**
 * Loads a story's comments: builds the story's comments address from the content back end's base
 * (remote config's, else the app's built-in one) and hands the paging to [StoryCommentsRepository].
 */
class CommentsUseCase(
    private val repository: StoryCommentsRepository,
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) {
    /** The comments address of a story, or null when no base address is set. */
    fun storyCommentsUrl(storyId: String): String? =
        fbConfigValuesProvider.baseUrl?.let { it.trimEnd('/') + "/comments/" + storyId }

    fun getStoryComments(
        storyId: String,
        requestToken: String?,
        pageSize: Int,
        commentsCase: CommentsCase,
        sortBy: String?
    ): Listing<CommentModel> = repository.getStoryComments(
        commentsUrl = storyCommentsUrl(storyId),
        requestToken = requestToken,
        pageSize = pageSize,
        commentsCase = commentsCase,
        commentLikeProvider = { false },
        commentReactionProvider = { "" },
        sortBy = sortBy
    )
}
