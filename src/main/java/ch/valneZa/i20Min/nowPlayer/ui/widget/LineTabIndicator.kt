/*
 * Shows one tab segment per ViewPager2 page and tints every segment up to the current page, so the
 * strip reads as a progress bar. attachToViewPager2 registers a page callback and a tab listener
 * once, then rebuilds the tabs on a post when the page count or ad count changes or no tabs exist.
 * Each page change retints all tabs. A tab selection moves the pager only while
 * syncPagerOnTabSelect is true, which is switched on 500 ms after each attach.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager2.widget.ViewPager2
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import com.google.android.material.tabs.TabLayout
import java.lang.ref.WeakReference

@SuppressLint("CustomViewStyleable")
class LineTabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Set on the first attach, so later calls never re-register and keep their first vertical
     * value.
     */
    private var listenersAttached = false
    /**
     * Ends up as the highest index tinted by the last loop.
     */
    private var highlightedTab = 0
    private var vertical = false
    var syncPagerOnTabSelect = false

    private var adPositions = listOf<Int>()
    private var pageCount = 0
    private var viewPager: WeakReference<ViewPager2>? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // Example: position 2 with 4 tabs highlights tabs 0 to 2 and resets tab 3, leaving
            // highlightedTab at 2.
            if (highlightedTab != position) {
                (0 until tabCount).forEach { pos ->
                    if (position >= pos) {
                        setHighlighted(pos)
                    } else {
                        setDefault(pos)
                    }
                }
            }
        }
    }

    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (syncPagerOnTabSelect) {
                tab?.let {
                    viewPager?.get()?.apply {
                        setCurrentItem(it.position, false)
                    }
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
        override fun onTabUnselected(tab: TabLayout.Tab?) {}
    }

    fun attachToViewPager2(viewPager2: ViewPager2, pageCount: Int, vertical: Boolean = false, adsList: List<Int> = listOf()) {
        // Turned off so that selections caused by rebuilding tabs do not move the pager.
        syncPagerOnTabSelect = false

        if (!listenersAttached) {
            this.vertical = vertical
            viewPager2.apply {
                // Removing first keeps the callback from being registered twice on the same pager.
                unregisterOnPageChangeCallback(pageChangeCallback)
                registerOnPageChangeCallback(pageChangeCallback)
            }

            removeOnTabSelectedListener(tabSelectedListener)
            addOnTabSelectedListener(tabSelectedListener)

            // A weak reference, so the indicator does not keep the pager alive.
            this.viewPager = WeakReference(viewPager2)
            listenersAttached = true
        }

        // Only the size of adsList is compared, so new ad positions of the same count do not
        // trigger a rebuild.
        if (pageCount != this.pageCount || tabCount == 0 || adsList.size != this.adPositions.size) {
            this.adPositions = adsList
            // Read now, before the post, so the rebuild highlights up to the page current at
            // attach time.
            val initialTab = viewPager2.currentItem
            post {
                populateTabs(pageCount, adsList, initialTab)
            }
            this.pageCount = pageCount
        }

        postDelayed({
            // re-enable pager sync once the tabs have settled
            syncPagerOnTabSelect = true
        }, 500)
    }

    private fun tintTabIndicator(at: Int, @ColorRes color: Int) {
        ContextCompat.getDrawable(context, if (vertical) R.drawable.now_tab_indicator_shape else R.drawable.now_tab_indicator_shape_a)?.let {
            val drawable = DrawableCompat.wrap(it)
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, color))
            getTabAt(at)?.view?.background = drawable
        }
    }


    private fun setHighlighted(tabId: Int) {
        highlightedTab = tabId
        tintTabIndicator(tabId, R.color.nowPlayerBackground)
    }

    private fun setDefault(tabId: Int) {
        tintTabIndicator(tabId, R.color.listHighlight)
    }

    private fun populateTabs(amount: Int, adsList: List<Int>, initialTab: Int) {
        removeAllTabs()
        beVisibleIf(amount > 0)
        removeAllTabs()

        (0 until amount).forEach { i ->
            val tab = newTab()
            // Ad pages keep a hidden tab, so tab indices still match page positions.
            tab.view.beGoneIf(adsList.contains(i))
            addTab(tab)
            setDefault(i)
        }

        // Tab 0 is always highlighted. For example, initialTab 3 also highlights 1 to 3, and
        // initialTab 0 leaves the range empty.
        setHighlighted(0)

        (1..initialTab).forEach {
            setHighlighted(it)
        }

        requestLayout()
    }

    companion object {
        private val initialTab = 0
    }
}
