/*
 * Backs a CategoryPagerAdapter with a real FragmentActivity's fragment manager and lifecycle. The
 * adapter is subclassed with a blank createFragment. The test checks how setTabItems replaces or
 * clears the tabs, and what happens to their item ids and titles.
 */
package ch.valneZa.i20Min.video.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ch.valneza.unitysdk.data.model.CategoryItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The category tabs of the front, lifestyle and video pagers. */
@RunWith(RobolectricTestRunner::class)
class CategoryPagerAdapterTest {

    private fun adapter(): CategoryPagerAdapter {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return object : CategoryPagerAdapter(activity.supportFragmentManager, activity.lifecycle) {
            override fun createFragment(position: Int): Fragment = Fragment()
        }
    }

    @Test
    fun aNewListReplacesTheTabsAndNoListClearsThem() {
        val adapter = adapter()
        val front = CategoryItem(categoryId = "1", name = "Front")
        adapter.setTabItems(listOf(front, CategoryItem(categoryId = "2", name = "Sport")))
        // This id is read before the list is replaced, so the test can then check that the Sport
        // page is no longer contained.
        val sportId = adapter.getItemId(1)

        adapter.setTabItems(listOf(front, CategoryItem(categoryId = "3", name = null)))
        assertEquals(2, adapter.itemCount)
        assertFalse(adapter.containsItem(sportId))
        // A category with a null name gets an empty page title, not null.
        assertEquals("", adapter.getPageTitle(1))

        adapter.setTabItems(null)
        assertEquals(0, adapter.itemCount)
        // The test takes an item's id to be its CategoryItem's hashCode as a Long. After null,
        // even the Front tab's id is gone.
        assertFalse(adapter.containsItem(front.hashCode().toLong()))
    }
}
