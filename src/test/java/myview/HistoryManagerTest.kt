/*
 * Tests HistoryManager by reading back what it writes to the "myview_history" shared preferences
 * under "viewing_history". The stored value is a JSON array of ids with the newest first.
 */
package myview

import android.content.Context
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The viewing history of the articles opened from the MyView feed. */
@RunWith(RobolectricTestRunner::class)
class HistoryManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Returns null when nothing has been written, which the second test relies on.
     */
    private fun stored() = app.getSharedPreferences("myview_history", Context.MODE_PRIVATE).getString("viewing_history", null)

    @Test
    fun theLatestArticleComesFirstAndEachOnlyOnce() {
        val history = HistoryManager(app)

        history.addArticleToViewingHistory(MyViewItemData("1"))
        history.addArticleToViewingHistory(MyViewItemData("2", isVideo = true))
        // Re-adding id "1" moves it to the front instead of adding a duplicate, and the video flag
        // does not change how "2" is stored.
        history.addArticleToViewingHistory(MyViewItemData("1"))

        assertEquals("[\"1\",\"2\"]", stored())
    }

    @Test
    fun anItemWithoutIdIsNotKept() {
        HistoryManager(app).addArticleToViewingHistory(MyViewItemData(null))

        assertEquals(null, stored())
    }
}
