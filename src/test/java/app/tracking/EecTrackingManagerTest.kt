package app.tracking

import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.analytics.UnityTenantTrackingManager
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EecTrackingManagerTest {

    private val events = mutableListOf<Pair<String, Map<String, String?>>>()
    private val tracking = UnityTrackingManager().apply {
        setTenantTrackingManager(object : UnityTenantTrackingManager {
            override fun trackScreen(screenName: String, params: Map<String, String?>) {}
            override fun trackEvent(eventName: String, params: Map<String, String?>) { events.add(eventName to params) }
            override fun setUserProperty(name: String, value: String?) {}
            override fun startContentTracking(contentId: String, contentType: String) {}
            override fun stopContentTracking(contentId: String) {}
        })
    }
    private val manager = EecTrackingManager(tracking)
    private val list = RecyclerView(RuntimeEnvironment.getApplication())
    private val feed: List<FeedItem> = listOf(SectionItem(id = "s"), ArticleTeaser(id = "a"), ArticleTeaser(id = "b"))

    @Test
    fun eachVisibleTeaserIsReportedOnceUntilTheSubcategoryChanges() {
        manager.onScrolled(list, -1, 1, feed::getOrNull, isFront = true)
        manager.onScrolled(list, 0, 2, feed::getOrNull, isFront = true)

        assertEquals(listOf("a", "b"), events.map { it.second["promotion_id"] })
        assertEquals("front", events.first().second["location_id"])
        assertEquals("1", events.first().second["creative_slot"])

        manager.dtrackSubcategory = true
        manager.onScrolled(list, 0, 1, feed::getOrNull, isFront = false)
        assertEquals(listOf("a", "b", "a"), events.map { it.second["promotion_id"] })
        assertEquals("category", events.last().second["location_id"])
    }
}
