/*
 * A RelativeLayout overlay that, near the end of a playing video, slides in a card previewing up
 * to two upcoming teasers, taken first from the episodes after the selected one in a series and
 * then from recommended feed items. The host attaches it with addToRoot, supplies content through
 * submitRecItem or submitSeriesItem, and calls onTick on every player time event. onTick decides
 * whether to show or hide the card and advances its countdown bar. The close button sets
 * dismissed, which mutes onTick until new content is submitted. Tapping a preview passes that
 * teaser to callback with FULLSCREEN.
 */
package ch.valneZa.i20Min.video.ui.recommendation

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.video.R
import ch.valneZa.i20Min.video.databinding.VideoRecommendViewBBinding
import ch.valneZa.i20Min.video.domain.model.VideoEpisodesElement
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.isVisible
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unity.ui.misc.extensions.model.teaserImage
import com.jwplayer.pub.api.events.TimeEvent
import com.makeramen.roundedimageview.RoundedImageView
import ch.valneZa.design.extension.getBlurAlgorithm

class VideoRecommendViewB @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var recItems: List<FeedItem>? = null
    var episodes: VideoEpisodesElement? = null
    /**
     * Set by the close button and cleared by both submit methods; while it is true, onTick does
     * nothing, so the card stays hidden.
     */
    var dismissed = false
    var fullScreen = false
    /**
     * Read from the system display metrics; used for the card width and as the starting offset of
     * the slide-in.
     */
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private var _binding: VideoRecommendViewBBinding? = null
    /**
     * Throws after onDestroy has cleared _binding, so callers that may run late (onTick) check
     * _binding first.
     */
    val binding: VideoRecommendViewBBinding
        get() = _binding ?: error("VideoRecommendViewBinding binding is null")

    var callback: ((FeedItem, CommunityButton) -> Unit)? = null

    /**
     * After this, hide, slideIn, setUpBlur and onConfigurationChanged would throw, because they
     * all go through binding.
     */
    fun onDestroy() {
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(this)
        }
        _binding = null
    }

    init {
        // Leaves a normal margin on each side, e.g. a 1080 px screen with a 32 px margin gives a
        // 1016 px card.
        val cardWidth =
            screenWidth - 2 * context.resources.getDimensionPixelSize(R.dimen.margin_normal)

        // Must run before hide() below, which reads binding.
        _binding = VideoRecommendViewBBinding.inflate(LayoutInflater.from(context), this, true)
        // A real id is required so that ConstraintSet.connect in addToRoot can refer to this view.
        id = View.generateViewId()

        binding.vrtCloseButton.setOnClickListener(CloseClickListener(this))

        binding.vriCardLayout.layoutParams.width = cardWidth

        hide()
    }

    /**
     * Fullscreen gets a solid background; otherwise the card blurs root behind an overlay colour,
     * and any throwable during setup falls back to a solid preview colour.
     */
    private fun setUpBlur(root: ViewGroup){
        if(fullScreen) {
            binding.vriCardBlurViewLayout.setBackgroundResource(R.color.videoPreviewBackgroundFullscreen)
        }else{
            try {
                binding.vriCardBlurViewLayout.setBackgroundResource(R.color.transparent)
                binding.vriCardBlurViewLayout
                    .setupWith(root, context.getBlurAlgorithm())
                    .setBlurRadius(8f)
                    .setOverlayColor(ContextCompat.getColor(context, R.color.videoPreviewBackground))
                    .setBlurAutoUpdate(true)
                    .setBlurEnabled(true)
            }catch (e: Throwable){
                binding.vriCardBlurViewLayout.setBackgroundResource(R.color.videoPreviewBackground)
            }
        }
    }

    fun addToRoot(
        root: ViewGroup,
        isFullScreen: Boolean = false
    ) {
        // Stored before setUpBlur reads it; onConfigurationChanged reads it later too.
        fullScreen = isFullScreen

        // Detaches from any previous parent first, because ViewGroup.addView rejects a child that
        // already has one.
        if (parent != null) {
            (parent as? ViewGroup)?.removeView(this)
        }

        if (root is ConstraintLayout) {
            val set = ConstraintSet()
            // The view is added before clone so the cloned set contains this id, then pinned to
            // the parent's top.
            root.addView(this)
            set.clone(root)
            set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.applyTo(root)
        } else {
            root.addView(this)
        }
        setUpBlur(root)
    }

    private class CloseClickListener(
        private val view: VideoRecommendViewB
    ) : OnClickListener {
        override fun onClick(v: View?) {
            view.dismissed = true
            view.hide()
        }
    }

    private class TeaserClickListener(
        private val view: VideoRecommendViewB,
        private val teaser: FeedItem
    ) : OnClickListener {
        override fun onClick(v: View?) {
            view.callback?.invoke(teaser, CommunityButton.FULLSCREEN)
        }
    }


    /**
     * Hides the card and re-arms it; the next onTick decides whether it reappears.
     */
    fun submitRecItem(items: List<FeedItem>) {
        dismissed = false
        hide()
        recItems = items
    }

    fun submitSeriesItem(episodes: VideoEpisodesElement?) {
        this.episodes = episodes
        dismissed = false
        hide()
    }

    /**
     * Replaces the image's click listener on every tick, so a tap always reports the teaser bound
     * most recently.
     */
    fun bindTeaser(view: RoundedImageView, teaser: ArticleTeaser) {
        view.loadImageWithPlaceholder(
            teaser.teaserImage,
            teaser.content?.image?.promcolor
        )
        view.setOnClickListener(TeaserClickListener(this, teaser))
    }

    fun onTick(time: TimeEvent?) {
        time ?: return

        if (parent == null || _binding == null || dismissed) return

        // Countdown window before the end: 20% of the video, clamped between the limits
        var duration = time.duration * 0.2
        // 20% of 60 gives 12; 20% of 10 gives 2, which is raised to 3; 20% of 120 gives 24, which
        // is cut to 15.
        if (duration < MIN_DURATION) duration = MIN_DURATION

        if (duration > MAX_DURATION) duration = MAX_DURATION

        // Before the window starts, the card is kept hidden.
        if (time.position < (time.duration - duration)) {
            hide()
            return
        }

        val position = time.position

        // The bar is only moved once the card is visible, so on the first tick inside the window
        // it catches up on the next tick.
        if (binding.root.isVisible) {
            // Values are scaled by 100 for finer steps, e.g. duration 60, window 12, position 54:
            // max 1200, progress (54-60+12)*100 = 600, half full.
            val durationInt = (duration * 100).toInt()
            binding.vrtProgressBar.also {
                if (it.max != durationInt) it.max = durationInt
            }

            var p = (position - time.duration + duration) * 100
            if (p < 0) p = 0.0

            binding.vrtProgressBar.also { progressBar ->
                progressBar.progress = p.toInt()
            }
        }

        // The selected episode is located by id; if it is not found, index is -1 and the first
        // series item is offered as the next one.
        val isSeries = episodes?.seriesItems?.isNotEmpty() == true
        var hasNext = false
        if (isSeries) {
            val index = episodes?.seriesItems?.indexOfFirst {
                it is ArticleTeaser && episodes?.selectedId == it.id
            } ?: -1
            (episodes?.seriesItems?.getOrNull(index + 1) as? ArticleTeaser)?.also {
                bindTeaser(binding.vrvPreviewImageViewA, it)
                hasNext = true
            }

            // Only when two following episodes exist does the series fill both slots and stop;
            // with one, slot B is filled from recommendations below.
            if (hasNext) {
                (episodes?.seriesItems?.getOrNull(index + 2) as? ArticleTeaser)?.also {
                    bindTeaser(binding.vrvPreviewImageViewB, it)
                    slideIn()
                    return
                }
            }
        }

        val rec = recItems?.filterIsInstance<ArticleTeaser>() ?: return

        // The first article fills slot A unless the series already did, and the next one fills
        // slot B; slideIn is called early so a single recommendation still shows the card.
        for (item in rec) {
            if (!hasNext) {
                bindTeaser(binding.vrvPreviewImageViewA, item)
                slideIn()
                hasNext = true
            } else {
                bindTeaser(binding.vrvPreviewImageViewB, item)
                slideIn()
                return
            }
        }
    }

    fun slideIn() {
        // The animation only plays on the hidden-to-visible change, since onTick calls this on
        // every tick.
        if (binding.root.isVisible) return

        // Moves the card in from one screen width to the right to its resting position.
        val anim: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.root,
                "translationX",
                screenWidth * 1.0f,
                0f
            )
        anim.duration = (ANIM_DURATION)
        anim.start()
        binding.root.beVisible()
    }

    fun hide() {
        binding.root.beGone()
    }

    /**
     * The bottom margin is margin_normal only when the card is both fullscreen and landscape;
     * every other case uses the mini player margin.
     */
    fun onConfigurationChanged(isLandscape: Boolean) {

        val vriCardLayoutMargin = binding.vriCardLayout.layoutParams as MarginLayoutParams

        val portraitMarginBottom =
            context.resources.getDimensionPixelSize(R.dimen.mini_player_margin_bottom)

        vriCardLayoutMargin.setMargins(
            vriCardLayoutMargin.leftMargin,
            vriCardLayoutMargin.topMargin,
            vriCardLayoutMargin.rightMargin,
            if (fullScreen && isLandscape) {
                context.resources.getDimensionPixelSize(R.dimen.margin_normal)
            } else {
                portraitMarginBottom
            }
        )
    }


    companion object {
        /**
         * ANIM_DURATION is in milliseconds, as ObjectAnimator expects; the window limits use the
         * same units as TimeEvent positions.
         */
        private const val ANIM_DURATION = 300L
        private const val MAX_DURATION = 15.0
        private const val MIN_DURATION = 3.0
    }
}
