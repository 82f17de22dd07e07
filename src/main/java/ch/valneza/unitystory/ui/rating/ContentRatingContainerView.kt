package ch.valneza.unitystory.ui.rating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

/**
 * The rating questions of one content item, each with a thumbs-up and a thumbs-down count. A tap
 * votes through [viewModel] and is reported to the rate callback with the tapped view, whether the
 * vote is positive, and the question.
 */
class ContentRatingContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var rateCallback: ((View, Boolean, ContentRating) -> Unit)? = null
    private var ratings: List<ContentRating> = emptyList()
    private val ratingsObserver = Observer<List<ContentRating>> { submitRatings(it ?: emptyList()) }

    /** The view model that loads the questions and takes the votes; the view follows its ratings. */
    var viewModel: ContentRatingViewModel? = null
        set(value) {
            field?.ratingData?.removeObserver(ratingsObserver)
            field = value
            if (isAttachedToWindow) value?.ratingData?.observeForever(ratingsObserver)
        }

    init {
        orientation = VERTICAL
    }

    /** Called on each vote; no argument (or null) drops the callback. */
    fun setRateCallback(callback: ((View, Boolean, ContentRating) -> Unit)? = null) {
        rateCallback = callback
    }

    /**
     * Names the rated content for tracking and loads its questions (of the view model's content
     * type). positionVideo is the channel the content plays in, channel its channel in the shared
     * base's naming; isNowA marks the Now player's dialog, whose rows look the same.
     */
    fun setMetaData(
        metaDataId: String?,
        positionVideo: String? = null,
        videoId: String? = null,
        positionPage: String? = null,
        isNowA: Boolean = false,
        channel: String? = null
    ) {
        val model = viewModel ?: return
        model.setTrackingData(
            channel = positionVideo,
            videoId = videoId,
            positionPage = positionPage,
            channelUnity = channel
        )
        model.setMetaDataId(metaDataId)
    }

    /**
     * Whether voting on [rating] completes the set: it had no vote yet and every other rating shown
     * has one.
     */
    fun isFullRatingGivenBeside(rating: ContentRating): Boolean {
        val current = ratings.firstOrNull { it.id == rating.id } ?: rating
        if (current.hasVoted != null) return false
        return ratings.filter { it.id != rating.id }.all { it.hasVoted != null }
    }

    /** Shows [list] in place of the questions shown before. */
    fun submitRatings(list: List<ContentRating>) {
        ratings = list
        removeAllViews()
        list.forEach { rating ->
            addView(ContentRatingViewHolder(context, rating) { view, isPositive -> onVote(view, isPositive, rating) }.itemView)
        }
    }

    private fun onVote(view: View, isPositive: Boolean, rating: ContentRating) {
        // The callback sees the questions as they were before this vote.
        rateCallback?.invoke(view, isPositive, rating)
        viewModel?.let { if (isPositive) it.voteThumpsUp(rating) else it.voteThumpsDown(rating) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.ratingData?.observeForever(ratingsObserver)
    }

    override fun onDetachedFromWindow() {
        viewModel?.ratingData?.removeObserver(ratingsObserver)
        super.onDetachedFromWindow()
    }
}
