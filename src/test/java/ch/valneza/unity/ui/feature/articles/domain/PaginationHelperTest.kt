/*
 * Checks when PaginationHelper asks for the next page, using a real RecyclerView with a
 * LinearLayoutManager. Each row is 100 px tall in a 1000 px viewport, so exactly 10 rows show. The
 * callback given to init only counts requests. Each step lays out the list from a position, idles
 * the main looper and compares the counter, while updatePageLoadingFlag drives the helper's
 * loading state with Resource values.
 */
package ch.valneza.unity.ui.feature.articles.domain

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unitysdk.data.repository.util.Resource
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaginationHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The adapter reads this on every count, so raising it and calling notifyDataSetChanged makes
     * the list longer.
     */
    private var items = 100
    private var requests = 0

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(100, 100) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = items
        }
    }

    /**
     * init attaches the helper to the list; each page request increments requests.
     */
    private val helper = PaginationHelper().apply { init(recyclerView) { requests++ } }

    /** Shows the list from [position] on (10 rows fit) and lets the scroll reach the helper. */
    private fun showFrom(position: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        // With no window, measure and layout are what apply the scroll position and fire the
        // scroll callbacks; idling the looper then runs any posted work.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 100, 1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun asksForOnePageWhenTwentyItemsOrFewerFollowTheLastVisibleOne() {
        showFrom(0)
        assertEquals("90 items after the last visible one", 0, requests)
        showFrom(69)
        assertEquals("22 items after position 78", 0, requests)
        showFrom(71)
        assertEquals("20 items after position 80", 1, requests)
        showFrom(75)
        assertEquals("no second request while the page loads", 1, requests)
    }

    @Test
    fun aFinishedPageLetsTheNextOneBeAskedForHalfASecondLater() {
        // From 85 the last visible index is 94, 100 − 94 = 6, so the first request is made.
        showFrom(85)
        assertEquals(1, requests)

        helper.updatePageLoadingFlag(Resource.loading<Any>())
        items = 200
        recyclerView.adapter!!.notifyDataSetChanged()
        // From 172 the last visible index is 181, 200 − 181 = 19, but a page is still loading.
        showFrom(172)
        assertEquals("still loading", 1, requests)

        helper.updatePageLoadingFlag(Resource.success(Unit))
        showFrom(174)
        assertEquals("within the half second", 1, requests)
        // Once half a second has passed after the success, 200 − 185 = 15 triggers the second
        // request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        showFrom(176)
        assertEquals(2, requests)

        helper.updatePageLoadingFlag(Resource.error<Any>(RuntimeException("offline")))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        showFrom(178)
        assertEquals("an error frees it too", 3, requests)
    }
}
