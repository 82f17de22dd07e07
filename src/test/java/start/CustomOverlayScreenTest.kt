/*
 * Launches MainActivity fresh against a remote config to which the test backend adds a
 * shoppingTargetOverlay entry, and waits for the custom_overlay destination. The first test reads
 * what the overlay's WebView last loaded and looks for the overlay's texts in it. It then hands a
 * tapped link straight to the WebView's client and expects the in-app browser destination. The
 * second test taps the close image and expects navigation to land on the front.
 */
package start

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.custom.CustomOverlayFragment
import com.google.gson.JsonParser
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend

/**
 * The shopping overlay of the remote config opens over the front on the launch that fetched the
 * config (the login wall's custom overlay shows it); a tap on its link opens the in-app browser.
 */
@RunWith(ManifestProvidersRunner::class)
class CustomOverlayScreenTest {

    @Test
    fun theConfigsShoppingOverlayOpensAndItsLinkOpensTheBrowser() {
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { activity.navController.value?.currentDestination?.id == R.id.custom_overlay }
        // currentFragment is read again on each call, and the safe cast gives null until the
        // overlay is the current fragment.
        val overlay = { activity.currentFragment as? CustomOverlayFragment }
        waitFor { overlay()?.view?.isShown == true }
        val web = overlay()!!.binding.cofWebView
        // orEmpty makes the text checks false rather than throwing while nothing has loaded yet.
        val page = { shadowOf(web).lastLoadedUrl.orEmpty() }
        waitFor { "See the deals" in page() }
        assertTrue("Shop the deals" in page() && "See the deals" in page())
        // Calling the client directly with linkTap's request for /deals on the test server stands
        // in for the WebView reporting a tap on that link.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, linkTap(standIn.server.url("/deals").toString()))
        waitFor { activity.navController.value?.currentDestination?.id == R.id.webViewFragment }
        assertEquals(R.id.webViewFragment, activity.navController.value?.currentDestination?.id)
    }

    /** The overlay's close button (✕) closes it, as back does. */
    @Test
    fun theOverlaysCloseButtonClosesIt() {
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val overlay = { activity.currentFragment as? CustomOverlayFragment }
        waitFor { overlay()?.view?.isShown == true }
        fingerTap(overlay()!!.binding.cofCloseImageView)
        waitFor { activity.navController.value?.currentDestination?.id != R.id.custom_overlay }
        assertEquals(R.id.front_dest, activity.navController.value?.currentDestination?.id)
    }

    companion object {
        /**
         * The {server} placeholder is replaced with the server's base URL, so the link's urlApp
         * points at this server's /deals path.
         */
        private val shop = """{"shop": {"slug": "shop", "delay": "0", "elements": [{"type": "title", "html": "Shop the deals"},
            {"type": "link", "html": "See the deals", "urlApp": "{server}/deals"}]}}"""

        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            // Only remote-config requests get the changed config, and every other path returns
            // null. Parsing and then calling toString checks that the JSON is valid and stores it
            // as a compact string property.
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { server, config, _ ->
                config.addProperty("shoppingTargetOverlay", JsonParser.parseString(shop.replace("{server}", server)).toString())
            } else null
        }, ContentBackend(), AnalyticsBackend())
    }
}
