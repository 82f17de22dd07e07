/*
 * Builds a paged comment Listing and turns each loaded page into the rows the list shows.
 * getStoryComments wires a StoryCommentsFactory to a transformer lambda that does three things: it
 * flattens a page's comments and replies depth-first, reorders each run of replies by
 * secondLevelPosition, and then adds a header, ads and a footer according to the page number and
 * CommentsCase. The ad counters are instance fields that persist across pages and are reset only
 * when page 0 is transformed, so ad numbering and spacing continue across page boundaries. Pages
 * must therefore be transformed in order, and every listing built by one repository shares these
 * counters.
 */
package ch.valneza.unity.comments.data.repository

import androidx.paging.toLiveData

import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.model.UnityComments
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Listing

class StoryCommentsRepository(
    private val appDispatchers: AppDispatchers,
    private val service: CommentsService,
    private val headersProvider: CommentsServiceHeaderProvider
) {

    companion object {
        /**
         * Number of consecutive comments after which addCommentToTheList inserts an ad.
         */
        const val AD_PAGE_SIZE = 7
    }

    /**
     * Comments added since the last ad. It is kept between pages so the ad spacing carries over a
     * page boundary.
     */
    private var commentsInRowSize = 0
    /**
     * Number of the last ad created. Ads are numbered 1, 2, 3 and so on across pages until page 0
     * resets the count.
     */
    private var lastAdPosition = 0

    // Adds the comment and inserts an ad after every AD_PAGE_SIZE comments in a row
    private fun addCommentToTheList(
        result: MutableList<CommentModel>,
        models: List<CommentModel.UserComment>,
        loopIndex: Int
    ) {
        result.add(models[loopIndex])
        // Because the counter resets to 0 after each ad, the modulo works as an equality test. For
        // example, with the counter at 6 the next comment makes it 7, which inserts ad
        // lastAdPosition+1 and resets the counter.
        commentsInRowSize++
        if (commentsInRowSize % AD_PAGE_SIZE == 0) {
            result.add(CommentModel.CommentAd(++lastAdPosition))
            commentsInRowSize = 0
        }
    }

    private fun addCommentsExtras(
        page: Int,
        commentsEnabled: String,
        totalCount: String,
        commentsCase: CommentsCase,
        models: List<CommentModel.UserComment>
    ): List<CommentModel> {

        val result = mutableListOf<CommentModel>()

        // Page 0 starts a fresh list, so the ad state is reset and the header becomes the first
        // row.
        if (page == 0) {
            lastAdPosition = 0
            commentsInRowSize = 0
            result.add(CommentModel.CommentsHeader(commentsEnabled, totalCount))
        }

        // STORY_DETAILS shows only first-level comments and gets no ads. Other cases get every
        // comment with ads, and an empty page adds nothing.
        if (commentsCase == CommentsCase.STORY_DETAILS) {
            result.addAll(models.filter { it.isFirstLevelComment })
        } else if (models.isNotEmpty()) {
            if (page == 0) {
                addFirstPageComments(result, models)
            } else {
                addNextPageComments(result, models)
            }
        }

        // Only these two cases end with a footer. Any other case ends with its last comment or ad.
        if ((commentsCase == CommentsCase.STORY_DETAILS) || commentsCase == CommentsCase.ALL_STORY_INITIAL) {
            result.add(CommentModel.CommentsFooter)
        }

        return result
    }

    // On the first page an extra ad follows the third comment
    private fun addFirstPageComments(
        result: MutableList<CommentModel>,
        models: List<CommentModel.UserComment>
    ) {
        for (loopIndex in models.indices) {
            addCommentToTheList(result, models, loopIndex)
            // Example with a first page of 10 comments: c1 c2 c3 ad1 c4 … c10 ad2. After c3 the
            // counter is at 3, ad1 is inserted and the counter resets, so c4 through c10 make
            // seven comments and trigger ad2. A page with fewer than three comments never gets
            // this extra ad.
            if (loopIndex == 2) {
                result.add(CommentModel.CommentAd(++lastAdPosition))
                commentsInRowSize = 0
            }
        }
    }

    private fun addNextPageComments(
        result: MutableList<CommentModel>,
        models: List<CommentModel.UserComment>
    ) {
        // The counter continues from the previous page. For example, if 4 comments followed the
        // last ad on the previous page, the third comment on this page triggers the next ad.
        for (loopIndex in models.indices) {
            addCommentToTheList(result, models, loopIndex)
        }
    }


    // Flattens the comments and their replies depth-first
    private fun getCommentsModels(
        loadedComments: List<UnityComments.UnityComment>?,
        commentLikeProvider: (commentId: String) -> Boolean,
        commentsEnabled: String,
        isFirstLevelComments: Boolean = true,
        parentCommentId: String? = null,
        commentReactionProvider: (commentId: String) -> String
    ): List<CommentModel.UserComment> {
        // Each comment is followed by all of its replies, recursively, before the next sibling.
        // Replies are marked as not first-level and carry their parent's id. For example, A with
        // replies B and C, where C has reply D, gives A, B, C, D, with D's parent set to C.
        val comments = mutableListOf<CommentModel.UserComment>()

        loadedComments?.forEach {
            // The like and reaction values are written onto the loaded objects themselves. A
            // comment without an id keeps whatever values it already had.
            it.id?.let { commentId ->
                it.commentLiked = commentLikeProvider.invoke(commentId)
                it.userReaction = commentReactionProvider.invoke(commentId)
            }
            comments.add(
                CommentModel.UserComment(
                    data = it,
                    isFirstLevelComment = isFirstLevelComments,
                    parentCommentId = parentCommentId,
                    commentsEnabled = commentsEnabled
                )
            )
            // When a comment has null attributes or replies, the recursive call receives null and
            // adds nothing.
            comments.addAll(
                getCommentsModels(
                    loadedComments = it.attributes?.replies,
                    commentLikeProvider = commentLikeProvider,
                    commentsEnabled = commentsEnabled,
                    isFirstLevelComments = false,
                    parentCommentId = it.id,
                    commentReactionProvider = commentReactionProvider
                )
            )
        }

        return comments
    }

    /**
     * Returns a lambda matching the factory's transformer signature. It captures the case and the
     * two providers, and the data source calls it once per loaded page.
     */
    private fun getCommentsTransformerCallback(
        commentsCase: CommentsCase,
        commentLikeProvider: (commentId: String) -> Boolean,
        commentReactionProvider: (commentId: String) -> String
    ) =
        { page: Int, comments: List<UnityComments.UnityComment>, commentsEnabled: String, totalCount: String ->
            addCommentsExtras(
                page = page,
                commentsEnabled = commentsEnabled,
                totalCount = totalCount,
                commentsCase = commentsCase,
                models = mapComments(
                    loadedComments = comments,
                    commentLikeProvider = commentLikeProvider,
                    commentsEnabled = commentsEnabled,
                    commentReactionProvider = commentReactionProvider
                )
            )
        }

    fun getStoryComments(
        commentsUrl: String?,
        requestToken: String?,
        pageSize: Int,
        commentsCase: CommentsCase,
        commentLikeProvider: (commentId: String) -> Boolean,
        commentReactionProvider: (commentId: String) -> String,
        sortBy : String? = null
    ): Listing<CommentModel> {

        // When sortBy is null, "highlighted" is used.
        val sourceFactory =
            StoryCommentsFactory(
                url = commentsUrl,
                limit = pageSize,
                requestToken = requestToken,
                webservice = service,
                commentsCase = commentsCase,
                appDispatchers = appDispatchers,
                commentsListTransformer = getCommentsTransformerCallback(
                    commentsCase = commentsCase,
                    commentLikeProvider = commentLikeProvider,
                    commentReactionProvider = commentReactionProvider
                ),
                sortBy = sortBy ?: "highlighted",
                headersProvider = headersProvider
            )

        // pageSize serves both as the request limit and as the PagedList page size.
        val livePagedList = sourceFactory.toLiveData(pageSize = pageSize)

        return Listing(
            pagedList = livePagedList,
            networkState = sourceFactory.networkState,
            refreshState = sourceFactory.refreshState,
            refresh = {
                sourceFactory.mutableLiveData.value?.invalidate()
                sourceFactory.refreshState.postValue(NetworkState.LOADED)
            },
            retry = {
                sourceFactory.helper.retryAllFailed()
            }
        )
    }

    // Sorts a run of second level comments and writes it back starting at the given index
    private fun insertSorted(
        result: MutableList<CommentModel.UserComment>,
        secondLevelComments: MutableList<CommentModel.UserComment>,
        firstSecondLevelCommentIndex: Int
    ) {
        // A run of one comment needs no sorting, and -1 means no run was collected.
        if(secondLevelComments.size > 1 && firstSecondLevelCommentIndex!=-1)  {
            secondLevelComments.sortBy { it.secondLevelPosition }
            secondLevelComments.forEachIndexed { index, comment ->
                var insertIndex = firstSecondLevelCommentIndex + index
                if(insertIndex < result.size){
                    result.set(insertIndex, comment)
                }
            }
        }
    }

    private fun mapComments(
        loadedComments: List<UnityComments.UnityComment>?,
        commentLikeProvider: (commentId: String) -> Boolean,
        commentsEnabled: String,
        commentReactionProvider: (commentId: String) -> String
    ): List<CommentModel.UserComment> {
        val sourceResult = getCommentsModels(
            loadedComments = loadedComments,
            commentLikeProvider = commentLikeProvider,
            commentsEnabled = commentsEnabled,
            commentReactionProvider = commentReactionProvider
        ).toMutableList()
        val secondLevelComments = mutableListOf<CommentModel.UserComment>()
        var firstSecondLevelCommentIndex = -1
        // Every non-first-level comment, including a reply to a reply, joins the current run, and
        // the next first-level comment flushes it. For example, [A, b2, b1, C, d] with b1 at
        // position 1 and b2 at position 2 becomes [A, b1, b2, C, d].
        sourceResult.forEachIndexed { index, comment ->
            if(comment.isFirstLevelComment) {
                insertSorted(sourceResult, secondLevelComments, firstSecondLevelCommentIndex)
                secondLevelComments.clear()
                firstSecondLevelCommentIndex = -1
            } else {
                if(firstSecondLevelCommentIndex == -1) {
                    firstSecondLevelCommentIndex = index
                }
                secondLevelComments.add(comment)
            }
        }

        // Flushes the last run, which has no following first-level comment to trigger the flush.
        insertSorted(sourceResult, secondLevelComments, firstSecondLevelCommentIndex)

        // Returns a read-only copy of the reordered list.
        return sourceResult.toList()
    }
}
