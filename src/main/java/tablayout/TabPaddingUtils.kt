package tablayout

import com.google.android.material.tabs.TabLayout

/** The tabs' side padding (TabLayout.adjustTabPaddings) for callers that name the holder. */
object TabPaddingUtils {
    @JvmStatic
    fun adjustTabPaddings(tabs: TabLayout, isValsavel: Boolean) = tabs.adjustTabPaddings(isValsavel)
}
