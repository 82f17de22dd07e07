/*
 * Tests that EecTrackingManager turns teasers scrolled into view into promotion events, and radio
 * widget clicks into a selection event. The manager's output goes through a UnityTrackingManager
 * whose tenant tracker appends every event to a list. setUp attaches that recorder before it
 * builds the manager. scroll() feeds onScrolled a visible index range over items, and the
 * assertions read the promotion id, creative name, slot and name from the recorded params.
 */
package app.tracking

import androidx.recyclerview.widget.RecyclerView
import app.tracking.EecTrackingManager.EecPromotion
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feeds' promotion views: each teaser once per list, again after a subcategory change. */
@RunWith(RobolectricTestRunner::class)
class EecTrackingManagerTest {

    /**
     * Every tracked event in arrival order, as event name and params; the tests assert on its
     * size, order and contents.
     */
    private val events = mutableListOf<Pair<String, Map<String, String?>>>()
    private val tracking = UnityTrackingManager()
    private lateinit var manager: EecTrackingManager
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
    /**
     * Index 1 is a plain string, and the lookup hands it over unchanged; the tests expect it to
     * produce no event, so the range 0..2 yields two events, not three.
     */
    private val items = listOf(ArticleTeaser(id = "a1", teaserTitle = "First"), "not a teaser", ArticleTeaser(id = "a2"))

    @Before
    fun setUp() {
        // Attached before the manager is built, so every event the manager sends lands here; only
        // trackEvent records anything.
        tracking.setTenantTrackingManager(object : UnityTenantTrackingManager {
            override fun trackScreen(screenName: String, params: Map<String, String?>) {}
            override fun trackEvent(eventName: String, params: Map<String, String?>) {
                events += eventName to params
            }
            override fun setUserProperty(name: String, value: String?) {}
            override fun startContentTracking(contentId: String, contentType: String) {}
            override fun stopContentTracking(contentId: String) {}
        })
        manager = EecTrackingManager(tracking)
    }

    /**
     * Each call passes the same recyclerView, a lookup that gives null past the end of items, and
     * true; with slider left null the first test shows the creative name "front".
     */
    private fun scroll(first: Int, last: Int, slider: String? = null) =
        manager.onScrolled(recyclerView, first, last, { items.getOrNull(it) }, true, slider)

    @Test
    fun eachTeaserIsReportedOncePerList() {
        scroll(0, 2)
        // The second identical scroll adds nothing, because a1 and a2 were already reported for
        // this list.
        scroll(0, 2)
        assertEquals(listOf("a1", "a2"), events.map { it.second[EecTrackingManager.PARAM_PROMOTION_ID] })
        assertEquals("front", events[0].second[EecTrackingManager.PARAM_CREATIVE_NAME])
        // a1 sits at index 0, and its slot reads "0".
        assertEquals("0", events[0].second[EecTrackingManager.PARAM_CREATIVE_SLOT])
        assertEquals("First", events[0].second[EecTrackingManager.PARAM_PROMOTION_NAME])

        // a1 again, but with a slider name: it counts as a third report and carries "Slider" as
        // its creative name, so the once-per-list rule is keyed by more than the teaser id.
        scroll(0, 0, slider = "Slider")
        assertEquals(3, events.size)
        assertEquals("Slider", events[2].second[EecTrackingManager.PARAM_CREATIVE_NAME])
    }

    @Test
    fun aSubcategoryChangeReportsTheTeasersAgain() {
        scroll(0, 0)
        // Setting the flag makes the next scroll report a1 again; the third scroll adds nothing,
        // so the flag takes effect only once.
        manager.dtrackSubcategory = true
        scroll(0, 0)
        assertEquals(2, events.size)
        scroll(0, 0)
        assertEquals(2, events.size)
    }

    @Test
    fun noVisibleRangeReportsNothing() {
        // A negative first index, and a first index beyond the last, both count as no visible
        // range.
        scroll(-1, 2)
        scroll(2, 1)
        assertEquals(0, events.size)
    }

    @Test
    fun radioWidgetClickIsAPromotionSelection() {
        // A null promotion sends nothing; only the non-null one produces the single
        // EVENT_SELECT_PROMOTION event.
        manager.onRadioWidgetClicked(null)
        manager.onRadioWidgetClicked(EecPromotion("r1", "Radio", "widget", null))
        assertEquals(1, events.size)
        assertEquals(EecTrackingManager.EVENT_SELECT_PROMOTION, events[0].first)
        assertEquals("r1", events[0].second[EecTrackingManager.PARAM_PROMOTION_ID])
    }
}
