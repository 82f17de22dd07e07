/*
 * Starts MainApplication under ManifestProvidersRunner against the mock server that the StandIn
 * class rule sets up. The test then opens the Now player and waits until the server has seen a
 * request on /videoads. At least one of those requests must carry an iu query parameter with a
 * non-empty path value. NowAdsConfig records those ad requests and rewrites the remote config so
 * that the Now feed and its ads are on; it returns null for every other path.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments

import ch.valneZa.i20Min.MainApplication
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.AnalyticsBackend
import standin.Backend
import standin.ContentBackend
import standin.StoryBackend
import standin.VideoAdsBackend
import start.ManifestProvidersRunner
import start.StandIn
import start.servedConfig
import start.waitFor

/** With Now ads on, the Now feed's ad teaser has the player's ad loader ask the ad server for its ad tag. */
@RunWith(ManifestProvidersRunner::class)
@Config(application = MainApplication::class)
class NowAdTagTest {

    @Test
    fun theNowFeedsAdAsksTheAdServer() {
        openNowPlayer()
        waitFor { adRequests.isNotEmpty() }
        // The regex accepts iu as the first parameter (after ?) or a later one (after &), and it
        // needs at least one character after the slash. The failure message lists every recorded
        // URL.
        assertTrue(adRequests.toString(), adRequests.any { Regex("[?&]iu=/[^&]+").containsMatchIn(it) })
    }

    companion object {
        /**
         * The server's thread and the test thread both touch this list, hence the copy-on-write
         * list. It lives in the companion so the NowAdsConfig object can reach it, and nothing
         * here clears it between tests.
         */
        private val adRequests = CopyOnWriteArrayList<String>()

        /** Notes the ad server's requests; serves the remote config with a Now feed for category 41 and Now ads on. */
        private object NowAdsConfig : Backend {
            override fun answer(request: RecordedRequest): MockResponse? {
                val url = request.requestUrl ?: return null
                // The request is recorded before the path check, so an ad request is noted even
                // though this backend then returns null for it.
                if (url.encodedPath == "/videoads") adRequests.add(url.toString())
                if (url.encodedPath != "/content/remote-config") return null
                // servedConfig hands over the server's base URL, the config object and its
                // endpoints. The mapping points category 41 at this server's feed path, and
                // ad_config is added as a JSON string, not as a nested object.
                return servedConfig(request) { server, config, endpoints ->
                    endpoints.add("nowVideoMapping", JsonArray().apply {
                        add(JsonObject().apply { addProperty("id", "41"); addProperty("url", "$server/content/feed/41") })
                    })
                    config.addProperty("ad_config", """{"now":{"prod":{"enabled":true}}}""")
                }
            }
        }

        @ClassRule @JvmField
        val standIn = StandIn(NowAdsConfig, ContentBackend(), AnalyticsBackend(), StoryBackend(), VideoAdsBackend())
    }
}
