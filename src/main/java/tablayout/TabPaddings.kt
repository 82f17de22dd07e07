package tablayout

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

/**
 * Gives the category tabs their side padding: the valsavel style sets its tabs closer together
 * than the default style.
 */
fun TabLayout.adjustTabPaddings(isValsavel: Boolean) {
    val tabStrip = getChildAt(0) as? ViewGroup ?: return
    val density = resources.displayMetrics.density
    val horizontal = ((if (isValsavel) 8 else 12) * density).toInt()
    for (i in 0 until tabStrip.childCount) {
        val tab = tabStrip.getChildAt(i)
        tab.setPaddingRelative(horizontal, tab.paddingTop, horizontal, tab.paddingBottom)
    }
}
