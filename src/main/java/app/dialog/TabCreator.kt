package app.dialog

import com.google.android.material.tabs.TabLayout

/** Fills a dots indicator with one tab per step, the first one selected. */
object TabCreator {
    @JvmStatic
    fun createTabs(tabLayout: TabLayout, count: Int) {
        tabLayout.removeAllTabs()
        repeat(count) { tabLayout.addTab(tabLayout.newTab()) }
    }
}
