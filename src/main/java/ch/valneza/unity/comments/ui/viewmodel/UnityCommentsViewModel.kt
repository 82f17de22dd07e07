package ch.valneza.unity.comments.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import ch.valneza.unity.comments.data.model.CommentModel
import ch.valneza.unity.comments.data.model.CommentsCase
import ch.valneza.unity.comments.data.repository.CommentsCommunityRepository
import ch.valneza.unity.comments.data.usecase.CommentsUseCase
import ch.valneza.unity.comments.model.NewCommentModel
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitysdk.data.repository.util.Listing
import ch.valneza.unitystory.misc.util.NanoIDUtils

/**
 * The comments of one story: [initialLoadingOfStoryComments] starts the paged listing, [comments]
 * shows it. Under an article only first-level comments are listed.
 */
open class UnityCommentsViewModel(
    application: Application,
    protected val commentsUseCase: CommentsUseCase,
    protected val commentsLocalRepository: CommentsCommunityLocalRepository,
    protected val nanoIDUtils: NanoIDUtils,
    protected val endpointConfigUtils: EndpointConfigUtils,
    protected val commentsRepository: CommentsCommunityRepository
) : AndroidViewModel(application) {

    companion object {
        const val PAGE_SIZE = 10
    }

    protected open val commentsCase: CommentsCase = CommentsCase.STORY_DETAILS

    var articleId: String? = null
        private set

    private var sortBy: String? = null

    private val listing = MutableLiveData<Listing<CommentModel>>()

    val comments: LiveData<PagedList<CommentModel>> = listing.switchMap { it.pagedList }

    /** The story whose comments these are. */
    var article: UnityArticle? = null
        private set

    fun setArticleData(article: UnityArticle) {
        this.article = article
    }

    fun setArticleId(id: String?) {
        articleId = id
    }

    fun setSortBy(sort: String?) {
        sortBy = sort
    }

    private val _newComment = OneShotMutableLiveData<NewCommentModel>()

    /** The comment the reader asked to write (a new one, a reply or a report), once; the host takes it on. */
    val newComment: LiveData<NewCommentModel> = _newComment

    fun sendComplaintComment(model: NewCommentModel) {
        _newComment.value = model
    }

    /** The number of loaded user comments (header, footer and ads not counted). */
    fun commentsCount(): Int = comments.value?.count { it is CommentModel.UserComment } ?: 0

    fun initialLoadingOfStoryComments(storyId: String) {
        listing.value = commentsUseCase.getStoryComments(storyId, null, PAGE_SIZE, commentsCase, sortBy)
    }

    fun refresh() {
        listing.value?.refresh?.invoke(true)
    }

    fun retry() {
        listing.value?.retry?.invoke()
    }
}
