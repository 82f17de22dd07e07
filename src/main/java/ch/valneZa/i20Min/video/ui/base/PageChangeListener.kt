/*
 * Keeps the fragment's menu buttons, subcategories and selected category in step with the pager's
 * position.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.viewpager2.widget.ViewPager2
import app.ads.CategorySelectionListener

internal class PageChangeListener(
    private val fragment: BaseVideoFragment<*>,
    private val selectionListener: CategorySelectionListener?
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING.
        val isDragging: Boolean = state == 1
        fragment.updateMenuButtonsState(isDragging)
    }

    override fun onPageSelected(position: Int) {
        fragment.updateMenuButtonsState()
        // The last argument is true only for a new position, for example last 2 and selected 3. It
        // must be read before lastTabTrackingPosition is overwritten.
        fragment.prepareSubcategories(
            position,
            false,
            position != fragment.lastTabTrackingPosition
        )
        fragment.lastTabTrackingPosition = position
        fragment.slideUpSubcategoryButton()
        fragment.getCategoryByPosition(position)?.let {
            fragment.navigator
                ?.setSelectedCategory(it.categoryId, it.name)
            selectionListener?.selectCategory(it.fullUrlPath)
        }
    }
}
