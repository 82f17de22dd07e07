package ch.valneza.unity.comments.ui.viewmodel

import android.graphics.Paint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.comments.data.local.CommentsPreferences
import ch.valneza.unity.comments.data.model.CommentReactionRequest
import ch.valneza.unity.comments.data.model.ReactionCollectionItem
import ch.valneza.unity.comments.data.remote.CommentsService
import ch.valneza.unity.comments.data.remote.CommentsServiceHeaderProvider
import ch.valneza.unity.comments.domain.tda.CommentsTDATrackingManager
import ch.valneza.unity.comments.model.LabelSizeSettings
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.CommentsCommunityLocalRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The reaction sheet of one comment: the reactions of its feed type with their counts and the
 * user's own, each label sized to fit its column; a tap gives that reaction and closes the sheet.
 */
class BottomCommentsReactionViewModel(
    private val commentsLocalRepository: CommentsCommunityLocalRepository,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val commentsService: CommentsService,
    private val preferences: CommentsPreferences,
    private val appDispatchers: AppDispatchers,
    private val commentsTDATrackingManager: CommentsTDATrackingManager,
    private val headers: CommentsServiceHeaderProvider,
) : ViewModel() {

    private val _items = MutableLiveData<List<ReactionCollectionItem>>()
    val items: LiveData<List<ReactionCollectionItem>> = _items

    private val _onDismiss = MutableLiveData<Unit>()
    val onDismiss: LiveData<Unit> = _onDismiss

    private var articleId: String? = null
    private var ratingData: RatingDialogData? = null

    fun setArticle(articleId: String?) {
        this.articleId = articleId
    }

    /** Lists the reactions; the user's reaction is the one stored on the device, else the one the comment names. */
    fun setData(ratingData: RatingDialogData, labelSettings: LabelSizeSettings) {
        this.ratingData = ratingData
        val reactions = preferences.getRatingData(ratingData.feedType)?.collection.orEmpty()
        viewModelScope.launch {
            val stored = withContext(appDispatchers.io) {
                commentsLocalRepository.getReactionByArticle(articleId, ratingData.commentId)
            }
            val own = stored ?: ratingData.userReaction
            _items.value = reactions.mapNotNull { reaction ->
                val key = reaction.key ?: return@mapNotNull null
                ReactionCollectionItem(
                    id = key,
                    label = reaction.label,
                    count = ratingData.summary?.get(key),
                    colors = reaction.colors?.let { ReactionCollectionItem.Colors(it.light, it.dark) },
                    isLiked = key == own,
                    textSizePX = fitTextSize(reaction.label.orEmpty(), labelSettings)
                )
            }
        }
    }

    /** Gives the tapped reaction (the author can't react to their own comment) and closes the sheet. */
    fun onItemClick(item: ReactionCollectionItem) {
        val data = ratingData
        val url = endpointConfigUtils.commentReactionsPostUrl
        if (data == null || data.isAuthorOwnProfile || url.isNullOrEmpty() || item.isLiked) {
            _onDismiss.value = Unit
            return
        }
        viewModelScope.launch {
            try {
                withContext(appDispatchers.io) {
                    commentsService.postReaction(
                        headers.getHeadersMap(),
                        url,
                        CommentReactionRequest(data.commentId, articleId, item.id)
                    )
                }
            } catch (e: Exception) {
                Timber.d(e, "reaction not sent")
            }
            _onDismiss.value = Unit
        }
    }

    /** The largest font size (px) in the settings' range at which [label] fits the column. */
    private fun fitTextSize(label: String, settings: LabelSizeSettings): Float {
        val paint = Paint()
        var size = settings.maxFontSize.toFloat()
        while (size > settings.minFontSize) {
            paint.textSize = size
            if (paint.measureText(label) <= settings.maxLabelWidth) break
            size -= 1f
        }
        return size.coerceAtLeast(settings.minFontSize.toFloat())
    }
}
