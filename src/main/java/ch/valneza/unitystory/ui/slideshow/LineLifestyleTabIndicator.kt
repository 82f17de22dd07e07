/*
 * A TabLayout used as a page indicator, with one fixed-width tab per page whose background is
 * swapped to a selected shape for the current page. attachToViewPager registers a page listener
 * once and reads the adapter's ad count. It then rebuilds the tabs in a posted runnable and
 * highlights the pager's current item. Later page changes reach highlightCurrentPage through the
 * listener.
 */
package ch.valneza.unitystory.ui.slideshow

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unitystory.R
import com.google.android.material.tabs.TabLayout

@SuppressLint("CustomViewStyleable")
class LineLifestyleTabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Created in init and registered at most once; only onPageSelected reacts to changes.
     */
    private val viewPagerPageCallback: ViewPager.OnPageChangeListener
    /**
     * Once set, later attach calls skip the listener registration and the ad count lookup, and
     * only rebuild the tabs.
     */
    private var isAttached: Boolean = false
    private var adsCount = 0
    private var tabWidth: Int = 0

    init {
        tabWidth = context.resources.getDimensionPixelSize(R.dimen.lifestyle_tab_width)
        viewPagerPageCallback = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                highlightCurrentPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        }
    }

    private fun createTabs(tabsCount: Int) {
        removeAllTabs()
        for (i in 0 until tabsCount) {
            newTab().also {
                it.view.minimumWidth =  tabWidth
                addTab(it)
                // Runs after addTab so that getTabAt(i) finds the new tab and gives it the
                // unselected background.
                setDefault(i)
            }
        }
    }

    // Leaves out the ad pages mixed into the pager (one in every four positions).
    private fun getAdsAdjustedPosition(position: Int) : Int {
        // Example: position 9 gives 9 - 2 = 7.
        return position - position / 4
    }

    private fun setHighlighted(tabId: Int) {
        ContextCompat
            .getDrawable(context, R.drawable.lifestyle_tab_indicator_shape_selected)
            ?.let {
                DrawableCompat.wrap(it)
            }
            ?.let {
                getTabAt(tabId)?.view?.background = it
            }
    }

    private fun setDefault(tabId: Int) {
        ContextCompat
            .getDrawable(context, R.drawable.lifestyle_tab_indicator_shape)
            ?.let {
                DrawableCompat.wrap(it)
            }
            ?.let {
                getTabAt(tabId)?.view?.background = it
            }
    }

    fun attachToViewPager(viewPager: ViewPager, pageCount: Int) {
        if(!isAttached) {
            viewPager.removeOnPageChangeListener(viewPagerPageCallback)
            viewPager.addOnPageChangeListener(viewPagerPageCallback)
            // Zero when the adapter is not a SlideshowViewPagerAdapter, which turns the ad
            // adjustment off.
            adsCount = (viewPager.adapter as? SlideshowViewPagerAdapter)?.adsCount ?: 0
            isAttached = true
        }
        initTabs(pageCount)
        // Queued after the tab-building post from initTabs, so the highlight runs once the new
        // tabs exist.
        post {
            highlightCurrentPage(viewPager.currentItem)
            requestLayout()
        }
    }

    private fun highlightCurrentPage(position: Int) {
        for(i in 0 until tabCount) {
            val pos = if(adsCount > 0) getAdsAdjustedPosition(position) else position
            // The tab index is compared with one less than the adjusted position. With ads,
            // position 5 gives 4, so tab 3 is highlighted; position 0 matches no tab.
            if(pos-1 == i)
                setHighlighted(i)
            else setDefault(i)
        }
    }

    private fun initTabs(pageCount: Int) {
        post {
            removeAllTabs()
            // The indicator is hidden when there are no pages.
            beVisibleIf(pageCount > 0)
            createTabs(pageCount)
        }
    }
}
