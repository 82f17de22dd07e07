/*
 * Checks how StoryTrackingHandler reports reading progress for one story shown in a 400×500 panel
 * over 2000 px of content. Each read is simulated by stopping tracking, scrolling the panel and
 * starting tracking again. The handler's three callbacks collect reported quarters, viewed article
 * ids and tracking events in lists that the tests then compare. The web client has already opened
 * and finished story "500001" before the handler is built, so that is the article id the handler
 * reports as viewed.
 */
package ch.valneza.unitystory.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoryTrackingHandlerTest {
    /**
     * Each test gets a new instance, so this context, the panel, the client, the handler and the
     * lists are all built again for every test.
     */
    private val context = RuntimeEnvironment.getApplication()

    /** The story page's requests; none of them is made here. */
    private val events = object : UnityArticleEventsHandler {
        override fun openAuthorScreen(name: String, jobTitle: String, authorId: String) = Unit
        override fun playVideoById(inlineCallback: (Boolean) -> Unit, embedCode: String?, autoPlay: Boolean, channelId: String?) = Unit
        override fun onHtmlLoaded() = Unit
        override fun openSlideShow() = Unit
        override fun openWebsiteUrl(isDiffRoot: Boolean, url: String?, isVendorLink: Boolean?, article: UnityArticle?) = Unit
        override fun trackInfoboxButtonClick(buttonName: String?, article: UnityArticle?, title: String) = Unit
        override fun isViewHidden() = false
        override fun playVideo(url: String?, show: Boolean) = Unit
        override fun openImage(image: Image?) = Unit
        override fun setRelatedArticleAdapter(view: RecyclerView) = Unit
        override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus> = MutableLiveData()
    }

    /**
     * The content is 2000 px tall inside a 500 px viewport, so scrollY runs from 0 to 1500. At
     * scrollY 0 the visible bottom is at 500, which is 25 % of 2000.
     */
    private val panel = SwipeBackLayout(context).apply {
        // A scroll view measures its content by the content's own (minimum) height.
        addView(View(context).apply { minimumHeight = 2000 })
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 500)
    }
    /**
     * Opening the story and calling onPageFinished before the handler exists means that story
     * "500001" is already loaded when tracking starts.
     */
    private val webClient = UnityWebViewClient(events, context).apply {
        val webView = UnityWebView(context)
        webView.openStory(UnityArticle(id = "500001"), "<p>story</p>")
        onPageFinished(webView, null)
    }
    private val quarters = mutableListOf<Int>()
    private val viewed = mutableListOf<String?>()
    private val trackingEvents = mutableListOf<String>()
    /**
     * The null argument and both managers are not observed here; only the three callbacks are
     * checked.
     */
    private val handler = StoryTrackingHandler(
        panel, webClient, UnityTrackingManager(), null, UnityBrivetroManager(),
        onArticleViewed = { viewed += it.id }, onScrolled = { quarters += it }, onTrackingEvent = { trackingEvents += it }
    )

    /**
     * The handler is expected to evaluate the position when tracking starts, so the scroll is set
     * between the stop and the start.
     */
    private fun readAt(scrollY: Int) {
        handler.stopTracking()
        panel.scrollTo(0, scrollY)
        handler.startTracking()
    }

    @Test
    fun eachQuarterTheEndAndTheCommentsAreReportedOncePerStory() {
        // The comment section starts at 1800 px. It becomes visible only once the visible bottom
        // passes 1800, which happens at scrollY 1500 (bottom 2000) but not at scrollY 500 (bottom
        // 1000).
        handler.setCommentStartPosition(1800)

        readAt(0)
        assertEquals(listOf(25), quarters)
        readAt(500)
        assertEquals(listOf(25, 50), quarters)
        assertEquals(emptyList<String>(), trackingEvents)

        // Reaching the bottom reports 75 and 100 together and marks the story as viewed. Going
        // back to 0 and down to 1500 again adds no quarter, no second view and no second comments
        // event.
        readAt(1500)
        readAt(0)
        readAt(1500)
        assertEquals(listOf(25, 50, 75, 100), quarters)
        assertEquals(listOf("500001"), viewed)
        assertEquals(listOf(StoryTrackingHandler.EVENT_COMMENTS_VISIBLE), trackingEvents)
    }

    @Test
    fun theReportedContentEndStandsForThePanelsHeight() {
        // With the content end set at 1000, scrollY 500 brings the visible bottom to 1000. That
        // counts as 100 %, so all four quarters and the view are reported at once.
        handler.setContentEndPosition(1000)
        readAt(500)
        assertEquals(listOf(25, 50, 75, 100), quarters)
        assertEquals(listOf("500001"), viewed)
    }
}
