package start

import android.net.ConnectivityManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.adapters.FrontTabFragment
import ch.valneZa.i20Min.MainApplication
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend

/** The music tab as the remote config's web tab: its page, failed while the device was offline, loads again once the network is back. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class WebTabTest {
    @Test
    fun aPageThatFailedOfflineLoadsAgainWhenTheNetworkReturns() {
        val activity = openMusicTab()
        val page = { activity.supportFragmentManager.find<FrontTabFragment>()?.view?.let { views(it).filterIsInstance<WebView>().firstOrNull() } }
        val url = standIn.server.url("/webtab/music")
        waitFor { page()?.let { shadowOf(it).lastLoadedUrl } == url }

        goOffline()
        // The page fails to load, as the web view tells its client.
        shadowOf(page()).webViewClient.onReceivedError(page(), linkTap(url), object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        waitFor { shadowOf(page()).lastLoadedUrl == "about:blank" }
        goOnline()
        waitFor { shadowOf(page()).lastLoadedUrl == url }
        assertEquals(url, shadowOf(page()).lastLoadedUrl)
    }

    @Test
    fun aResourceOfThePageThatFailsOfflineLeavesThePageShown() {
        val activity = openMusicTab()
        val page = { activity.supportFragmentManager.find<FrontTabFragment>()?.view?.let { views(it).filterIsInstance<WebView>().firstOrNull() } }
        val url = standIn.server.url("/webtab/music")
        waitFor { page()?.let { shadowOf(it).lastLoadedUrl } == url }

        goOffline()
        // An image of the page fails, not the page.
        val image = object : WebResourceRequest by linkTap("$url/logo.png") { override fun isForMainFrame() = false }
        shadowOf(page()).webViewClient.onReceivedError(page(), image, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_INTERNET_DISCONNECTED"
        })
        assertEquals(url, shadowOf(page()).lastLoadedUrl)
    }

    /** The device's network loses its internet, and the app's network callbacks hear of it. */
    private fun goOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val network = requireNotNull(connectivity.activeNetwork)
        shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(network) }
    }

    companion object {
        /** Serves the remote config with the music tab as a web tab showing the stand-in's page /webtab/music. */
        private object WebTabConfig : Backend {
            override fun answer(request: RecordedRequest): MockResponse? =
                if (request.requestUrl?.encodedPath != "/content/remote-config") null
                else servedConfig(request) { server, config, _ ->
                    config.addProperty("radio_tab_config", JsonObject().apply {
                        add("prod", JsonObject().apply { addProperty("customTabEnabled", true); addProperty("customTabPageUrl", "$server/webtab/music") })
                    }.toString())
                }
        }

        @ClassRule @JvmField
        val standIn = StandIn(WebTabConfig, ContentBackend(), AnalyticsBackend())
    }
}
