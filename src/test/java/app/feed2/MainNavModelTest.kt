/*
 * Tests MainNavModel's LiveData events. showFront(false) sets neither scrollToTopEvent nor
 * mainNavActions, and showFront(true) sets both. showCategory opens a category only when it gets a
 * non-null id.
 */
package app.feed2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The video tab's navigation events. */
@RunWith(RobolectricTestRunner::class)
class MainNavModelTest {

    @Test
    fun onlyATabShownWithoutAPoppedChildScrollsToTop() {
        val model = MainNavModel()
        model.showFront(false)
        assertNull(model.scrollToTopEvent.value)
        assertNull(model.mainNavActions.value)
        // After true, both values are set: scrollToTopEvent to true and mainNavActions to Unit.
        model.showFront(true)
        assertEquals(true, model.scrollToTopEvent.value)
        assertEquals(Unit, model.mainNavActions.value)
    }

    @Test
    fun aCategoryRequestWithoutIdOpensNothing() {
        val model = MainNavModel()
        model.showCategory(null, null)
        assertNull(model.openCategoryEvent.value)
        // An id alone is enough; the second argument can stay null and the event still carries the
        // id.
        model.showCategory("video-news", null)
        assertEquals("video-news", model.openCategoryEvent.value?.rootCategoryId)
    }
}
