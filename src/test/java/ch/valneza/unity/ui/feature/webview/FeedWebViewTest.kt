/*
 * Exercises FeedWebView's page messages, its link routing and the stopping and restoring of a live
 * stream inside a Robolectric activity. Messages go straight to
 * FeedWebViewInterface.handleMessage, and the page loads are read back through Robolectric's
 * WebView shadow.
 */
package ch.valneza.unity.ui.feature.webview

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FeedWebViewTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A parent gives the view layout params, which height messages write into; the height starts
     * as WRAP_CONTENT.
     */
    private val webView = FeedWebView(activity).also {
        FrameLayout(activity).addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }
    /**
     * Heights from the page are multiplied by this, so "120" becomes (120 * density).toInt()
     * pixels.
     */
    private val density = activity.resources.displayMetrics.density

    @Test
    fun thePageTellsTapsAndItsHeight() {
        var taps = 0
        webView.setClickListener { taps++ }
        // The message "click" calls the click listener once.
        FeedWebView.FeedWebViewInterface.handleMessage(webView, "click")
        assertEquals(1, taps)

        FeedWebView.FeedWebViewInterface.handleMessage(webView, "120")
        assertEquals((120 * density).toInt(), webView.layoutParams.height)
        // Once sized, a later height is taken only while the view follows the page.
        FeedWebView.FeedWebViewInterface.handleMessage(webView, "300")
        assertEquals((120 * density).toInt(), webView.layoutParams.height)
        webView.setForceHeightUpdate(true)
        FeedWebView.FeedWebViewInterface.handleMessage(webView, "300")
        assertEquals((300 * density).toInt(), webView.layoutParams.height)
        // Anything else is no height.
        FeedWebView.FeedWebViewInterface.handleMessage(webView, "ready")
        assertEquals((300 * density).toInt(), webView.layoutParams.height)
    }

    @Test
    fun linksLeavingTheEmbedOpenOutsideAndTheEmbedsOwnStay() {
        // A link under the embed's own site stays in the view (false) and starts nothing; any
        // other link goes out as an ACTION_VIEW intent and returns true.
        webView.setIframeLoadEmbedUrl("https://embed.example/player/1")
        val client = FeedWebView.FeedWebViewClient(webView)
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://embed.example/player/2"))
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://shop.example/offer"))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example/offer", opened.dataString)
    }

    @Test
    fun aStoppedStreamComesBackOnlyWhileRestoringIsOn() {
        webView.loadDataWithBaseURL("https://embed.example/", "<p>live</p>", "text/html", "UTF-8", null)
        // Stopping the stream loads about:blank.
        webView.stopLiveStream()
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)

        // With restoring on, restoreLastPage loads the stored HTML again with its base URL.
        webView.setRestoreState(true)
        webView.restoreLastPage()
        assertEquals("<p>live</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        // After this reset, restoreLastPage leaves the blank page in place.
        webView.reset(null, false, true, null, true)
        webView.restoreLastPage()
        assertEquals("about:blank", shadowOf(webView).lastLoadedUrl)
    }
}
