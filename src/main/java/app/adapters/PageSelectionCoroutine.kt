package app.adapters

import androidx.viewpager2.widget.ViewPager2

// Reports the currently shown page to the fragment's page change listener.
class PageSelectionCoroutine(val fragment: PagerFragment) : suspend (Any?) -> Unit {
    /**
     * The scope argument is ignored. This does nothing without a listener; otherwise it replays
     * the current item as a selection.
     */
    override suspend fun invoke(scope: Any?) {
        val onPageChangeListener: ViewPager2.OnPageChangeCallback? = fragment.onPageChangeListener
        onPageChangeListener?.onPageSelected(fragment.binding.viewPager.currentItem)
    }
}
