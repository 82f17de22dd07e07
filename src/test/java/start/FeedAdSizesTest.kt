/*
 * The served front feed holds one ad item with the id inside-pos2/front and one article. The ad
 * sizes backend gives the slot inside-pos2 two sizes. The test finds the first UnityAdView in the
 * view tree and reads its private adManagerAdView field by reflection. It waits until that view
 * has made a request, then compares the requested sizes with the served ones in order.
 */
package start

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.ui.feature.ads.UnityAdView
import com.google.android.gms.ads.admanager.AdManagerAdView
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AdSizesBackend
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.StandInServer

/** The front's ad row asks the ad SDK for an ad in the sizes that the ad sizes config gives its slot. */
@RunWith(ManifestProvidersRunner::class)
class FeedAdSizesTest {
    @Test
    fun aFeedAdRowAsksForAnAdInTheServedSizes() {
        goOnline()
        val front = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The lambda returns null until an ad view exists and its field has been set.
        val request = { adView(front.window.decorView)?.let { field.get(it) as AdManagerAdView? } }
        waitFor { request()?.lastRequest != null }
        // List equality is order-sensitive, so 320x100 must come before 300x250, as served.
        assertEquals(listOf(320 to 100, 300 to 250), request()?.adSizes?.map { it.width to it.height })
    }

    /**
     * getDeclaredField throws if the field is renamed, and setting isAccessible lets get read it
     * although it is private.
     */
    private val field = UnityAdView::class.java.getDeclaredField("adManagerAdView").apply { isAccessible = true }

    /**
     * This is a depth-first search: a view's own type is checked before its children, and the
     * first match wins.
     */
    private fun adView(view: View): UnityAdView? =
        view as? UnityAdView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { adView(it) }

    companion object {
        /**
         * Both sizes share these four flags, all set to true.
         */
        private const val SIZE = """"phone":true,"tablet":true,"portrait":true,"landscape":true"""

        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            // encodedPath leaves out the query, so any query on the feed request still matches.
            override fun answer(request: RecordedRequest) = if (request.requestUrl?.encodedPath != "/content/feed/1") null else StandInServer.json(
                """{"items":[{"id":"inside-pos2/front","type":"ad","subtype":"dfp"},{"id":"9","type":"article","content":{"title":"Story 9"}}],"totalCount":2}"""
            )
        }, AdSizesBackend("""{"inside-pos2":[{"width":320,"height":100,$SIZE},{"width":300,"height":250,$SIZE}]}"""), ContentBackend(), AnalyticsBackend())
    }
}
