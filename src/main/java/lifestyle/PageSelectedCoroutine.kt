/*
 * Re-sends the view pager's current page to the page-change listener, if one is set.
 */
package lifestyle

import ch.valneZa.i20Min.ui.lifestyle.LifestyleCustomTabFragment

suspend internal fun LifestyleCustomTabFragment.pageSelected() {
    onPageChangeListener?.onPageSelected(binding.viewPager.currentItem)
}
