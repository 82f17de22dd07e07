/*
 * Binds a section teaser whose items, filtered to NewPageFeedItem, play in a player view. The
 * constructor registers that player with the shared NowTeaserPlayerStateManager, which then drives
 * its start, stop and destroy calls. It also wires a debounced tap that reports the item and stops
 * all tracked content. A bind rebuilds the playlist only when the section's transformTime or
 * categoryId differs from the last bound values.
 */
package ch.valneZa.i20Min.nowPlayer.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import androidx.media3.datasource.cache.Cache

import ch.valneZa.i20Min.base.ui.CommunityButton
import ch.valneZa.i20Min.nowPlayer.databinding.NowLoopTeaserOneBinding
import ch.valneZa.i20Min.nowPlayer.domain.model.NewPageFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation
import ch.valneza.unity.ui.base.misc.extensions.isTablet

import org.threeten.bp.Clock
import org.threeten.bp.ZoneOffset

import timber.log.Timber

class NowLoopTeaserHolderV1(
    private val binding: NowLoopTeaserOneBinding,
    stateManager: NowTeaserPlayerStateManager,
    private val cache: Cache?,
    private val clickCallback: ((FeedItem, communityButton: CommunityButton?) -> Unit)? = null
) : BaseArticleTeaserHolder(binding.root) {

    init {
        Timber.i("[nowPlayer] init NowLoopTeaserHolder")
        with(binding) {
            nltPlayerView.also {
                // Registered without a resume callback, so starting content only calls the
                // player's own onResume.
                stateManager.addForStateTracking(it)
            }
            // Nothing happens while no item is bound; a handled tap reports the item with
            // CommunityButton.NONE, then stops every tracked player and teaser.
            nltTouchView.clickWithDebounce(1000L) {
                item?.let { item ->
                    clickCallback?.invoke(item, CommunityButton.NONE)
                    stateManager.stopContent()
                }
            }
            nltPlayerView.init()
        }
    }

    private var lastTransformTime: Long? = null
    private var categoryId: String? = null

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        if (item !is SectionContent) return

        // Both values start null, so the first bind never skips; a later bind with the same
        // transformTime, say 42, and the same categoryId returns here, keeping the current
        // playlist and layout.
        if (lastTransformTime != null && lastTransformTime!! == item.transformTime && categoryId == item.categoryId) {
            Timber.i("[nowPlayer] onBind NowLoopTeaserHolder: ${item.categoryId} - skip init as no changes detected")
            return
        }

        Timber.i("[nowPlayer] onBind NowLoopTeaserHolder: ${item.categoryId}")
        lastTransformTime = item.transformTime
        categoryId = item.categoryId

        with(binding) {
            val items = item.items
                .filterIsInstance<NewPageFeedItem>()
            val isBufferActive = items.isNotEmpty()
            nltPlayerView.beVisibleIf(isBufferActive)
            nltNowLogo.beVisibleIf(isBufferActive)

            with(binding.nltPlayerView) {
                playList(items, cache)
                itemView?.context?.let {
                    if (it.isTablet() && it.isLandscapeOrientation()) {
                        val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val outMetrics = DisplayMetrics()
                        wm.defaultDisplay.getMetrics(outMetrics)
                        itemView.layoutParams.apply {
                            // Only on landscape tablets: with a 1200 px display height the row
                            // becomes 1200 / 1.8 = 666 px after truncation.
                            this.height = (outMetrics.heightPixels / 1.8).toInt()
                        }
                    }
                }
            }
            nltCategoryPanel.clearAnimation()
            // Posted, so the runnable runs on the UI thread after the current bind finishes.
            nltCategoryPanel.post(PanelRunnable(nltCategoryPanel))
        }
    }

    /** Runs [action] on click, ignoring clicks that come within [debounceTime] ms of the last handled one. */
    private fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // With the default 1000 ms, a tap handled at 5000 ms makes one at 5600 ms be
                // ignored and one at 6100 ms be handled; the first tap always passes because
                // lastClickTime starts at 0.
                if (Clock.system(ZoneOffset.UTC).millis() - lastClickTime < debounceTime) return
                action()
                lastClickTime = Clock.system(ZoneOffset.UTC).millis()
            }
        })
    }

    companion object
}
