/*
 * Builds the paged comment-history list and patches each comment's stored user reaction into it
 * before it is shown. The data source is created once from the history URL, a NanoIDUtils ID, a
 * UTC timestamp of creation time and a page size of 16. Each new paged list or refresh value
 * starts a fresh IO job that reloads matching reactions from the local repository and then emits
 * the list. comments unwraps that nested LiveData and posts the position saved by onPause to
 * onScrollTo.
 */
package ch.valneza.unity.comments.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.comments.data.model.CommentHistoryModel.UserComment
import ch.valneza.unity.comments.data.usecase.CommentsHistoryUseCase
import ch.valneza.unity.comments.misc.extensions.combineWith
import ch.valneza.unity.comments.misc.extensions.updateUserReaction
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import ch.valneza.unitystory.misc.util.NanoIDUtils

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class CommentsHistoryViewModel(application: Application,
                               endpointConfigUtils: EndpointConfigUtils,
                               commentsHistoryUseCase: CommentsHistoryUseCase,
                               nanoIDUtils: NanoIDUtils,
                               private val appDispatchers: AppDispatchers,
                               private val likesLocalRepository: CommentsCommunityLocalRepository
) : AndroidViewModel(application) {

    /**
     * Starts as "" from init, which makes updateReaction skip every item; an item id refreshes one
     * comment and REFRESH_ALL_ID refreshes all of them.
     */
    private val refreshRate = MutableLiveData<String>()
    private var job: Job = SupervisorJob()
    val onScrollTo = MutableLiveData<Int>()

    /**
     * Must stay above commentsDataSource, because property initializers run top to bottom and that
     * initializer formats the current time with it.
     */
    private var dateCursorFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    init {
        refreshRate.value = ""
    }

    private var visibleItemPosition: Int = 0

    fun onPause(findFirstItemPosition: Int?) {
        // A null position falls back to 0, the top of the list.
        visibleItemPosition = findFirstItemPosition ?: 0
    }

    fun refreshRates(){
        // Reloads the paged source, and REFRESH_ALL_ID makes the next emission reload reactions
        // for every comment and reply.
        commentsDataSource.refresh.invoke(true)
        refreshRate.value = REFRESH_ALL_ID
    }

    private val commentsDataSource = commentsHistoryUseCase.getHistoryComments(
        endpointConfigUtils.historyCommentsUrl,
        nanoIDUtils.nanoID,
        dateCursorFormat.format(Date()),
        PAGE_SIZE
    )

    private var gson: Gson = Gson()

    private val commentsData: LiveData<LiveData<PagedList<CommentHistoryModel>?>> =
        combineWith(commentsDataSource.pagedList, refreshRate) { list, refreshID ->
            job.cancel()
            job = SupervisorJob()
            val scope = CoroutineScope(job + appDispatchers.io)

            liveData(scope.coroutineContext) {
                list?.snapshot()?.forEach { comment ->
                    if(comment is UserComment) {
                        updateReaction(refreshID, comment)
                        // Only direct replies are checked, not replies nested deeper.
                        comment.replies?.forEach { reply ->
                            if(reply is UserComment) {
                                updateReaction(refreshID, reply)
                            }
                        }
                    }
                }
                // Emits even when list is null.
                list.let { emit(it) }
            }
        }

    // Reloads the stored reaction of a comment when it matches the refresh id or all are refreshed
    private suspend fun updateReaction(
        refreshID: String?,
        item: UserComment
    ) {
        if(refreshID.isNullOrEmpty()) return
        if(refreshID == item.id || refreshID == REFRESH_ALL_ID) {
            val gson = gson
            val reactionID = likesLocalRepository.getReactionByArticle(
                item.article.id, item.id
            )
            item.updateUserReaction(gson, reactionID)
        }
    }

    fun updateReaction(itemId: String) {
        refreshRate.value = itemId
    }

    val comments = commentsData.switchMap { article ->
        onScrollTo.postValue(visibleItemPosition)
        return@switchMap article
    }


    private companion object {
        const val PAGE_SIZE = 16
        const val REFRESH_ALL_ID = "REFRESH_ALL_ID"
    }
}
