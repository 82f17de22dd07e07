package tablayout

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import ch.valneZa.i20Min.R
import com.google.android.material.tabs.TabLayout

/**
 * Horizontal padding of the category tabs: the valsavel (facelift) tab bar sets its tabs closer
 * together than the default one. Runs again whenever the style switches, so it sets both sides of
 * every tab view each time.
 */
fun TabLayout.adjustTabPaddings(isValsavel: Boolean) {
    val strip = getChildAt(0) as? ViewGroup ?: return
    val padding = resources.getDimensionPixelSize(
        if (isValsavel) R.dimen.p8_tab_padding_valsavel else R.dimen.p8_tab_padding
    )
    for (i in 0 until strip.childCount) {
        val tabView = strip.getChildAt(i)
        ViewCompat.setPaddingRelative(tabView, padding, tabView.paddingTop, padding, tabView.paddingBottom)
    }
}

/** The same for callers that name the holder. */
object TabPaddingUtils {
    @JvmStatic
    fun adjustTabPaddings(tabs: TabLayout, isValsavel: Boolean) = tabs.adjustTabPaddings(isValsavel)
}
