/*
 * A recommendation card overlays the video player and slides in near the end of playback to offer
 * the next item. The host attaches it with addToRoot, hands it content through submitRecItem or
 * submitSeriesItem, and forwards player ticks to onTick. onTick prefers the series episode after
 * the selected one and otherwise uses the first recommended article. A card tap reports the item
 * through the callback. The close button sets stopped, which silences onTick until new items are
 * submitted. After onDestroy clears the binding, getBinding throws.
 */
package ch.valneZa.i20Min.video.ui.recommendation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.databinding.VideoRecommendViewBinding
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.fromHtml
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.model.getTeaserImage
import com.jwplayer.pub.api.events.TimeEvent
import ch.valneZa.design.extension.getBlurAlgorithm

class VideoRecommendViewA @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
) {


    companion object

    /**
     * Used both as the off-screen start offset for slideIn and as the base for the card width.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    /**
     * Screen width minus margin_normal on each side: a 1080 px screen with a 48 px margin gives
     * 984.
     */
    private val cardWidth = screenWidth - context.resources.getDimensionPixelSize(R.dimen.margin_normal) * 2

    private var viewBinding: VideoRecommendViewBinding? = null
    private var callback: ((FeedItem, CommunityButton)-> Unit)? = null

    private var recItem: FeedItem? = null
    private var seriesEpisodes: VideoEpisodesElement? = null
    private var stopped = false
    private var fullScreen = false

    private fun setToUi(item: ArticleTeaser) {
        // Each call rebinds the click listener, so a tap always reports the item currently shown.
        getBinding().vrvPreviewImageView.loadImageWithPlaceholder(item.getTeaserImage(), item.content?.image?.promcolor)
        getBinding().vriItemHeadText.text = item.content?.titleHeader
        getBinding().vriItemTitleText.text = item.content?.title?.fromHtml()
        getBinding().vriCardLayout.setOnClickListener {
            callback?.invoke(item, CommunityButton.NONE)
        }
    }

    init {
        viewBinding = VideoRecommendViewBinding.inflate(LayoutInflater.from(context), this, true)
        // A generated id is needed so that addToRoot can connect this view in a ConstraintSet.
        id = generateViewId()
        getBinding().vrtCloseButton.setOnClickListener {
            // Closed by the reader: onTick shows it again only after new items are submitted.
            stopped = true
            hide()
        }
        // The portrait width; onConfigurationChanged switches between this and two thirds of it.
        getBinding().vriCardLayout.layoutParams.width = cardWidth
        hide()
    }

    private fun setUpBlur(root: ViewGroup) {
        // Full screen gets a solid background and no blur.
        if (fullScreen) {
            getBinding().vriCardBlurViewLayout.setBackgroundResource(R.color.videoPreviewBackgroundFullscreen)
            return
        }
        // If blur setup throws, the solid preview colour is used instead, so the card stays
        // readable.
        try {
            getBinding().vriCardBlurViewLayout.setBackgroundResource(R.color.transparent)
            getBinding().vriCardBlurViewLayout.setupWith(root, context.getBlurAlgorithm())
                .setBlurRadius(8f)
                .setOverlayColor(ContextCompat.getColor(context, R.color.videoPreviewBackground))
                .setBlurAutoUpdate(true)
                .setBlurEnabled(true)
        } catch (e: Throwable) {
            getBinding().vriCardBlurViewLayout.setBackgroundResource(R.color.videoPreviewBackground)
        }
    }

    fun addToRoot(root: ViewGroup, isFullScreen: Boolean = false) {
        this.fullScreen = isFullScreen
        // Detaches from any earlier parent first, because addView fails for a view that already
        // has one; this lets the card move between containers.
        parent?.let { (it as? ViewGroup)?.removeView(this) }
        if (root is ConstraintLayout) {
            val set = ConstraintSet()
            root.addView(this)
            // The clone happens after addView so that the set contains this view's id; only the
            // top edge is pinned to the parent.
            set.clone(root)
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.applyTo(root)
        } else {
            root.addView(this)
        }
        // The blur is set up after attaching because it works against the new root.
        setUpBlur(root)
    }

    fun slideIn() {
        // Returning early stops repeated ticks from restarting the animation.
        if (getBinding().root.isVisible()) {
            return
        }

        // Moves from one screen width to the right back to its resting place. Visibility is set
        // right away so the motion can be seen.
        val slideAnimator = ObjectAnimator
            .ofFloat(getBinding().root, "translationX", screenWidth * 1.0f, 0f)
            .setDuration(300)
        slideAnimator.start()
        getBinding().root.beVisible()
    }

    /**
     * Landscape puts a card two thirds as wide (984 becomes 656) at the top, hides the close
     * button and details, and shows the second play button and the progress bar. Portrait reverses
     * each of these.
     */
    fun onConfigurationChanged(isLandscape: Boolean) {
        val layoutParams = getBinding().vriCardLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(
            layoutParams.leftMargin,
            layoutParams.topMargin,
            layoutParams.rightMargin,
            if (isLandscape) context.resources.getDimensionPixelSize(R.dimen.margin_normal) else context.resources.getDimensionPixelSize(
                R.dimen.mini_player_margin_bottom
            ),
        )
        getBinding().vrtCloseButton.beVisibleIf(!isLandscape)
        getBinding().detailsGroup.beVisibleIf(!isLandscape)
        getBinding().vrvPlayButton2.beVisibleIf(isLandscape)
        getBinding().vrtProgressBarHolder.beVisibleIf(isLandscape)
        getBinding().vriCardLayout.layoutParams.width = if (isLandscape) {
            cardWidth * 2 / 3
        } else {
            cardWidth
        }
        (getBinding().vriCardLayout.layoutParams as? LayoutParams)?.let {
            if (isLandscape) {
                it.removeRule(ALIGN_PARENT_BOTTOM)
                it.addRule(ALIGN_PARENT_TOP)
            } else {
                it.addRule(ALIGN_PARENT_BOTTOM)
                it.removeRule(ALIGN_PARENT_TOP)
            }
        }
    }

    fun onDestroy() {
        parent?.let { (it as? ViewGroup)?.removeView(this) }
        // Later ticks are ignored by onTick's null check, but hide, slideIn and getBinding will
        // throw.
        viewBinding = null
    }

    fun onTick(time: TimeEvent?) {
        if (time != null && parent != null && viewBinding != null && !stopped) {
            // The window is 20% of the duration, clamped to 3–15 s. A 60 s video gives 12 s, shown
            // from 48 s; 10 s rises to 3 s; 300 s is capped at 15 s.
            var timeShowRecoms = time.duration * 0.2
            if (timeShowRecoms < 3) {
                timeShowRecoms = 3.0
            }
            if (timeShowRecoms > 15) {
                timeShowRecoms = 15.0
            }
            if (time.position >= time.duration - timeShowRecoms) {
                // The bar moves only once the card is visible, so it starts filling on the tick
                // after the slide-in.
                if (getBinding().root.isVisible()) {
                    // Units are hundredths of a second. For a 12 s window the max is 1200, and at
                    // 54 s of 60 the progress is (54−60+12)·100 = 600.
                    val max = (timeShowRecoms * 100).toInt()
                    val progressBar = getBinding().vrtProgressBar
                    if (progressBar.max != max) {
                        progressBar.max = max
                    }
                    val progress = (time.position - time.duration + timeShowRecoms) * 100
                    progressBar.progress = (if (progress < 0) 0.0 else progress).toInt()
                }

                val episodes = seriesEpisodes?.seriesItems
                if (!episodes.isNullOrEmpty()) {
                    // If no episode matches selectedId, the index is −1 and the first episode is
                    // offered. If the next item is not an article, the code falls through to
                    // recItem.
                    val selectedId = episodes.indexOfFirst { it is ArticleTeaser && seriesEpisodes?.selectedId == it.id }
                    episodes.getOrNull(selectedId + 1)?.let { next ->
                        if (next is ArticleTeaser) {
                            setToUi(next)
                            slideIn()
                            return
                        }
                    }
                }

                // With neither a next episode nor an article, nothing is shown.
                val recItemArticle = recItem as? ArticleTeaser
                if (recItemArticle != null) {
                    setToUi(recItemArticle)
                    slideIn()
                }
            } else {
                // Before the window starts, for example after seeking back, the card is hidden.
                hide()
            }
        }
    }

    /** The player reports its position and duration in seconds. */
    fun onTick(position: Double, duration: Double) = onTick(TimeEvent(null, position, duration))

    /**
     * Only the first ArticleTeaser is kept. An empty list or one without an article leaves recItem
     * null. The close state is cleared in either case.
     */
    fun submitRecItem(items: List<FeedItem>) {
        var recItem: FeedItem? = null
        items.firstOrNull { it is ArticleTeaser }?.let { article ->
            if (article is ArticleTeaser) {
                recItem = article
            }
        }
        stopped = false
        hide()
        this.recItem = recItem
    }

    /**
     * Episodes set here take precedence over recItem in onTick; null leaves only recItem.
     */
    fun submitSeriesItem(episodes: VideoEpisodesElement?) {
        this.seriesEpisodes = episodes
        stopped = false
        hide()
    }

    fun hide() {
        getBinding().root.beGone()
    }


    /**
     * viewBinding is set in init, so this throws only after onDestroy.
     */
    fun getBinding(): VideoRecommendViewBinding =
        viewBinding ?: throw IllegalStateException("VideoRecommendViewBinding binding is null")

    /**
     * Passing null leaves card taps without effect. Taps report CommunityButton.NONE.
     */
    fun setCallback(callback: ((FeedItem, CommunityButton) -> Unit)?) {
        this.callback = callback
    }


}
