/*
 * Drives a feed teaser that shows a video player, a scrolling ticker built from video titles and a
 * title line that changes every few seconds. The collapsed state is stored per itemNowUid through
 * preferencesUtils, and toggleExpanded flips it and then brings the icons, player visibility,
 * playback, badge and tablet height in line with it. A main-looper handler re-posts updateRunnable
 * every 100 ms while resumeTimeMillis holds a time, and updateTitleForTime swaps the title each
 * time the elapsed time enters a new segment. onAttach and onResume start this cycle, onPause,
 * onDetach and onDestroy stop it, and stateManager is told about both the holder and its player
 * view.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

import androidx.media3.datasource.cache.Cache

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.data.local.NowPreferencesUtils
import ch.valneZa.i20Min.nowPlayer.databinding.NowLoopTeaserBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneZa.i20Min.nowPlayer.extensions.setTextAnimation
import ch.valneZa.i20Min.nowPlayer.ui.widget.interfaces.CrawlerSettingsProvider
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beInvisibleIf
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.misc.extensions.loadImageRecycler

import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset

import timber.log.Timber

class NowLoopTeaserHolder(
    private val binding: NowLoopTeaserBinding,
    private val stateManager: NowTeaserPlayerStateManager,
    private val cache: Cache?,
    private val scrollClickCallback: ((Int)->Unit)? = null,
    private val preferencesUtils: NowPreferencesUtils? = null,
    private val fbConfig: FirebaseConfigValuesProvider? = null,
    private val clickCallback: ((FeedItem, CommunityButton) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    init {
        Timber.i("[nowPlayer] init NowLoopTeaserHolder")
        // Ignores clicks that follow the previous one within 1000 ms
        binding.root.setOnClickListener(object : android.view.View.OnClickListener {
            // Starts at 0, so the first click always passes; the time is taken after onItemClick
            // returns, so the 1000 ms count from the end of the previous handling.
            private var lastClickTime: Long = 0

            override fun onClick(v: android.view.View) {
                if (Clock.system(ZoneOffset.UTC).millis() - lastClickTime < 1000) return
                onItemClick()
                lastClickTime = Clock.system(ZoneOffset.UTC).millis()
            }
        })
        binding.nltPlayerView.init(preferencesUtils)
        // Hands updateItemVisibilityState to stateManager as the callback tied to this player
        // view.
        stateManager.addForStateTracking(binding.nltPlayerView, ::updateItemVisibilityState)
        binding.nltCollapseIconView.setOnClickListener { toggleExpanded() }
        binding.nltCategoryPanel.nltbSizeIconView.setOnClickListener { toggleExpanded() }
        // On tablets the size icon keeps its space but is hidden, because applyBigItemState
        // decides the collapsed state there.
        binding.nltCategoryPanel.nltbSizeIconView.beInvisibleIf(isTablet())
    }

    private fun onItemClick() {
        getItem()?.let { item ->
            clickCallback?.invoke(item, CommunityButton.NONE)
            stateManager.stopContent()
        }
    }

    /**
     * The negated state is written first, so every later isCollapsed() call here reads the new
     * value. If preferencesUtils is null, nothing is stored and isCollapsed() stays false, so the
     * view always ends up expanded. Updating lastCollapsed keeps the next onBind from treating
     * this toggle as a content change.
     */
    private fun toggleExpanded() {
        (this.getItem() as? SectionContent)?.let { sectionContent->
            preferencesUtils?.collapseNowTeaser(!this.isCollapsed(), sectionContent.itemNowUid)
            binding.nltCategoryPanel.nltbSizeIconView.setImageResource(if (this.isCollapsed()) R.drawable.now_maximize else R.drawable.now_minimize)
            updateBadgeVisibility()
            binding.nltPlayerView.beVisibleIf(!this.isCollapsed())
            binding.nltCollapseIconView.beVisibleIf(!this.isCollapsed() && !isTablet())
            this.scrollClickCallback?.invoke(itemView.top)
            binding.nltPlayerView.player?.playWhenReady = !this.isCollapsed()
            this.lastCollapsed = this.isCollapsed()
            adjustHeightForTablet()
        }
    }

    /**
     * Returns false when the item is not a SectionContent or when preferencesUtils is null.
     */
    private fun isCollapsed(): Boolean {
        return (getItem() as? SectionContent)?.let { preferencesUtils?.isNowTeaserCollapsed(it.itemNowUid) } ?: false
    }

    fun expandItem() {
        if (isCollapsed()) {
            toggleExpanded()
            updateBadgeVisibility()
        }
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)

        val sponsorLogo = fbConfig?.videoConfig?.nowSponsorTeaserLogo
        val isSponsorInvisible = sponsorLogo.isNullOrEmpty()
        if (isSponsorInvisible) {
            binding.nltCategoryPanel.nltbSponsorInfoGroup.beGone()
        } else {
            binding.nltCategoryPanel.nltbSponsorInfoGroup.beVisible()
            binding.nltCategoryPanel.nltbSponsorImage.loadImageRecycler(sponsorLogo)
        }
        binding.nltCategoryPanel.root.context?.let { context->
            binding.nltCategoryPanel.ncfNowTextView.text = context.getString(R.string.NowLoopViewFormat, context.getString(R.string.NowNewsTitle))
        }
        binding.nltCategoryPanel.ncfNowLineTextView.startScroll()
        // Restarts the 100 ms tick, but the runnable only updates the title once resumeTimeMillis
        // has been set by onResume.
        scheduleUpdate()

        (item as? SectionContent)?.let { sectionContent ->
            binding.nltPlayerView.setUid(sectionContent.itemNowUid, sectionContent.isBigItem)

            // lastSegmentIndex is reset to -1, so every bind shows the title of segment
            // 0.
            lastSegmentIndex = -1
            updateTitleForTime(0L)

            val currentTransformTime = sectionContent.transformTime
            // On the first bind lastCollapsed is null and never equals a Boolean, so setup always
            // runs once. After that, setup is skipped when transformTime, categoryId and the
            // collapsed state all match the cached values, so the playlist is not loaded again.
            if (lastTransformTime == currentTransformTime && lastCategoryId == sectionContent.categoryId && lastCollapsed == isCollapsed()) {
                Timber.i("[nowPlayer] onBind NowLoopTeaserHolder: ${sectionContent.categoryId} - skip init as no changes detected")
                applyBigItemState()
                return
            }
            Timber.i("[nowPlayer] onBind NowLoopTeaserHolder: ${sectionContent.categoryId}")

            lastTransformTime = sectionContent.transformTime
            lastCategoryId = sectionContent.categoryId
            lastCollapsed = isCollapsed()

            // Joins the titles of the "videos" elements into one ticker string. For example,
            // titles A and B give "A +++ B +++ ". Elements without a title are skipped, and if
            // there are no titles the text becomes null.
            binding.nltCategoryPanel.ncfNowLineTextView.text = (getItem() as? SectionContent)?.items
                ?.filterIsInstance<NewPageFeedItem>()?.firstOrNull()?.crawlerData?.content?.elements
                ?.filter { it.type == "videos" }
                ?.fold(null as String?) { acc, element -> element.content?.title?.let { title -> "${acc ?: ""}$title +++ " } ?: acc }

            updateItemVisibilityState()
            adjustHeightForTablet()
            updateBadgeVisibility()
        }
        applyBigItemState()
    }

    /**
     * The player and the collapse icon are hidden when there is no NewPageFeedItem or when the
     * teaser is collapsed. playList is called with the list even when it is empty.
     */
    private fun updateItemVisibilityState() {
        (getItem() as? SectionContent)?.let {
            val items = it.items.filterIsInstance<NewPageFeedItem>()
            val isEmpty = items.isEmpty()
            binding.nltPlayerView.beVisibleIf(!isEmpty && !isCollapsed())
            binding.nltCollapseIconView.beVisibleIf(!isEmpty && !isCollapsed())
            binding.nltPlayerView.playList(items, cache)
            binding.nltCategoryPanel.nltbSizeIconView.setImageResource(if (isCollapsed()) R.drawable.now_maximize else R.drawable.now_minimize)
            updateBadgeVisibility()
        }
        applyBigItemState()
    }

    /**
     * Long.MIN_VALUE means no resume time is recorded, which stops updateRunnable from re-posting
     * itself.
     */
    private var resumeTimeMillis: Long = Long.MIN_VALUE
    private var lastTickTime: Long = Long.MIN_VALUE

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Read once when the holder is built: crawlerChangeSpeed seconds if the context provides it,
     * otherwise 3 s, which gives 3000 ms.
     */
    private val intervalMillis: Long = ((binding.root.context as? CrawlerSettingsProvider)?.crawlerChangeSpeed ?: 3L) * 1000

    /**
     * Snapshot of the last full bind, compared in onBind to decide whether setup can be skipped.
     */
    private var lastTransformTime: Long? = null
    private var lastCategoryId: String? = null
    private var lastCollapsed: Boolean? = null

    private val updateRunnable: Runnable = Runnable {
        // While a resume time is recorded, the title follows the elapsed time every 100 ms.
        if (resumeTimeMillis != Long.MIN_VALUE) {
            updateTitleForTime(System.currentTimeMillis() - resumeTimeMillis)
            scheduleUpdate()
        }
    }

    /**
     * -1 never equals a computed index, so the next updateTitleForTime call always sets a title.
     */
    private var lastSegmentIndex: Int = -1

    /**
     * With a 3000 ms interval, 7500 ms elapsed gives segment 2, the third video title. Past the
     * last video the title is null, so the text stays as it is, but the index still advances. Any
     * exception is swallowed.
     */
    private fun updateTitleForTime(elapsedSinceResumeMillis: Long) = runCatching<Unit> {
        val segmentIndex = (elapsedSinceResumeMillis / intervalMillis).toInt()

        if (lastSegmentIndex != segmentIndex) {
            val currentTitle = getVideoTitle(segmentIndex)
            currentTitle?.let {
                binding.nltCategoryPanel.ncfNowTitleTextView.setTextAnimation(it)
            }
            lastSegmentIndex = segmentIndex
        }
    }.getOrElse {
    }

    /**
     * Registers the holder with stateManager before resuming.
     */
    fun onAttach() {
        Timber.d("[nowPlayer] NowLoopTeaserHolder onAttach")
        stateManager.add(this)
        onResume()
    }

    fun onDestroy() {
        Timber.d("[nowPlayer] NowLoopTeaserHolder onDestroy")
        onPause()
    }

    /**
     * Unregisters the holder from stateManager and then stops the title cycle and ticker scroll.
     */
    fun onDetach() {
        Timber.d("[nowPlayer] NowLoopTeaserHolder onDetach")
        stateManager.remove(this)
        onPause()
    }

    /**
     * Clearing resumeTimeMillis first means a runnable that is already running will not re-post
     * itself. removeCallbacksAndMessages(null) clears everything queued on this handler.
     */
    fun onPause() {
        Timber.d("[nowPlayer] NowLoopTeaserHolder onPause")
        resumeTimeMillis = Long.MIN_VALUE
        handler.removeCallbacks(updateRunnable)
        handler.removeCallbacksAndMessages(null)
        binding.nltCategoryPanel.ncfNowLineTextView.pauseScroll()
    }

    /**
     * Only items of type "20MinutenNow2-0-starts-collapsed" record a resume time. Those items are
     * collapsed here if they are expanded, so their title rotation starts in the collapsed state.
     * Other types keep ticking without changing the title.
     */
    fun onResume() {
        Timber.d("[nowPlayer] NowLoopTeaserHolder onResume")
        scheduleUpdate()

        binding.nltCategoryPanel.ncfNowLineTextView.resumeScroll()

        (getItem() as? SectionContent)?.let {
            if (it.type == "20MinutenNow2-0-starts-collapsed") {
                if (!isCollapsed()){
                    toggleExpanded()
                }
                resumeTimeMillis = System.currentTimeMillis()
                scheduleUpdate()
            }
        }
    }

    /**
     * Removing callbacks before posting keeps at most one pending runnable, no matter how often
     * this is called.
     */
    private fun scheduleUpdate() {
        handler.removeCallbacks(updateRunnable)
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(updateRunnable, 100)
    }

    private fun isTablet(): Boolean = run {
        binding.root.context.isTablet()
    }

    /**
     * Applies only on tablets in landscape. Expanded items get the display height divided by 1.8,
     * so 1200 px gives 666 px, while collapsed items wrap their content.
     */
    private fun adjustHeightForTablet() {
        val context = itemView.context
        if (context?.isTablet() == true && context.isLandscapeOrientation()) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            when(isCollapsed()) {
                true -> {
                    itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                else -> {
                    itemView.layoutParams.height = (displayMetrics.heightPixels / 1.8).toInt()
                }
            }
        }
    }

    /**
     * Applies on phones only. The badge shows while the teaser is collapsed and the first video
     * title differs from the stored lastDisplayedItem. Expanding stores that title, or "" when
     * there is none, so the badge marks a first title the user has not yet seen.
     */
    private fun updateBadgeVisibility() {
        if (!isTablet()) {
            val videoTitle = getVideoTitle(0)
            if (videoTitle != null && videoTitle != preferencesUtils?.lastDisplayedItem && isCollapsed()) binding.nltCategoryPanel.nclNowIconBadgeView.beVisible() else binding.nltCategoryPanel.nclNowIconBadgeView.beGone()
            if (!isCollapsed() && preferencesUtils != null) {
                preferencesUtils.lastDisplayedItem = videoTitle ?: ""
            }
        }
    }

    /**
     * idx counts only the "videos" elements of the first NewPageFeedItem. The titleHeader is
     * returned trimmed, or null when idx is out of range or data is missing.
     */
    private fun getVideoTitle(idx: Int): String? {
        return (getItem() as? SectionContent)?.let {
            it.items.filterIsInstance<NewPageFeedItem>().firstOrNull()?.crawlerData?.content?.elements
                ?.filter { it.type == "videos" }
                ?.getOrNull(idx)?.content?.titleHeader?.trim()
        }
    }

    /**
     * Runs on tablets only: big items are collapsed, all others are expanded, and the badge is
     * always hidden.
     */
    private fun applyBigItemState() {
        if (!isTablet()) {
            return
        }

        (getItem() as? SectionContent)?.let {
            if (it.isBigItem) {
                if (!isCollapsed()) {
                    toggleExpanded()
                }

            } else {
                expandItem()
            }
            binding.nltCategoryPanel.nclNowIconBadgeView.beGone()
        }
    }

    companion object
}
