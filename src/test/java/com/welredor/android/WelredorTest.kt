/*
 * End-to-end tests of the Welredor analytics SDK and of the app's WelredorSDKTracker against a
 * local analytics server. Before each SDK is built, the server's address is set as the API base,
 * and the server records events, metrics, aliases, errors and third-party data usage. Each
 * workspace id names its own database file "welredor_<id>.db". Tests therefore seed or inspect
 * that file directly, and they start a new SDK on a new workspace whenever they need a different
 * served configuration or script. Delivery is asynchronous, so most tests poll the recorded lists
 * against a deadline and then assert.
 */
package com.welredor.android

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.os.Looper
import standin.AnalyticsBackend
import standin.StandInServer
import androidx.room.Room
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import ch.valneza.unity.domain.usecases.ads.PageType
import ch.valneza.unity.domain.usecases.ads.PublisherProvidedIdProvider
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import java.util.Date
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WelredorTest {
    /**
     * The backend records what the SDK sends in lists that the tests read and poll.
     */
    private val backend = AnalyticsBackend()
    private val server = StandInServer(listOf(backend)).start()
    private lateinit var welredor: Welredor
    /**
     * This workspace id names the database of the SDK built in setUp.
     */
    private val workspace = UUID.randomUUID()

    @Before
    fun setUp() {
        // The base URL is set before construction, so the new SDK sends to this server.
        Welredor.apiBaseUrl = server.url("/welredor/")
        welredor = Welredor(RuntimeEnvironment.getApplication(), workspace, UUID.randomUUID())
    }

    @After
    fun tearDown() {
        // Several tests close or replace the SDK themselves, so a failing second close is ignored.
        runCatching { welredor.close() }
        server.close()
    }

    /**
     * Waits up to 30 seconds for at least count events. It returns either way, so the assertion
     * that follows decides the outcome.
     */
    private fun awaitEvents(count: Int) {
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.events.size < count && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    /** The names of the tracker calls that the SDK published as api_call metrics. */
    private fun calls() = backend.metrics.flatMap { body -> (0 until body.getJSONArray("metrics").length()).map { body.getJSONArray("metrics").getJSONObject(it) } }
        .filter { it.getString("name") == "api_call" }.map { it.getJSONObject("dimensions").getString("name") }

    @Test
    fun trackedEventArrivesAtTheServer() {
        welredor.track("ArticleRead", EventProperties.Builder().with("article_id", "42").build())

        awaitEvents(1)
        // single() also checks that exactly one event arrived.
        val event = backend.events.single()
        assertEquals("ArticleRead", event.getString("event"))
        assertEquals("42", event.getJSONObject("properties").getString("article_id"))
        // The SDK fills in a user id and a session id on its own.
        assertTrue(event.getString("user").isNotEmpty())
        assertTrue(event.getString("sessionId").isNotEmpty())
    }

    @Test
    fun clearingAfterCloseRemovesTheStoredEvents() {
        welredor.track("ArticleRead")
        awaitEvents(1)

        // As WelredorSDKTracker.disable does: close, then clear.
        welredor.close()
        // The success callback sets the flag, and the error callback rethrows its error.
        var cleared = false
        welredor.clearPersistentData({ cleared = true }, { throw it })
        val deadline = System.currentTimeMillis() + 10_000
        // The main looper is idled in the loop so that a completion posted to the main thread can
        // run. The wait is limited to ten seconds.
        while (!cleared && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(cleared)
        // Clearing after close must not log anything under the "ROOM" tag.
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("ROOM").map { it.msg })

        // Opens the same database file by the workspace name to check that the events table is
        // empty.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "welredor_$workspace.db")
            .allowMainThreadQueries().build()
        db.query("SELECT count(*) FROM events", null).use { cursor ->
            cursor.moveToFirst()
            assertEquals(0, cursor.getInt(0))
        }
        db.close()
    }

    @Test
    fun aliasesArePublishedWithTheUserId() {
        // One alias is set: tag "uid", identity "reader-7".
        welredor.setIdentity(listOf(Alias.create("uid", "reader-7", 0)))

        val deadline = System.currentTimeMillis() + 30_000
        while (backend.aliases.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Exactly one alias call is expected. It carries the alias and a non-empty user id.
        val call = backend.aliases.single()
        val alias = call.getJSONArray("aliases").getJSONObject(0)
        assertEquals("uid", alias.getString("tag"))
        assertEquals("reader-7", alias.getString("identity"))
        assertTrue(call.getString("userId").isNotEmpty())
    }

    /** Starts the SDK again on a workspace whose configuration turns engagement events on, every 200 ms. */
    private fun restartWithEngagement() {
        welredor.close()
        val engaged = UUID.randomUUID()
        // The configuration is registered under the new workspace's id before the SDK starts, so
        // the SDK reads it at startup.
        backend.setConfig(engaged.toString(), """{"engagementEnabled": true, "engagementEventInterval": 200}""")
        welredor = Welredor(RuntimeEnvironment.getApplication(), engaged, UUID.randomUUID())
        // Waiting for this first event makes sure the SDK has started before the test goes on.
        welredor.track("Start")
        awaitEvents(1)
    }

    @Test
    fun aPageViewSendsEngagementEventsAndItsCompletion() {
        restartWithEngagement()

        val page = welredor.trackPage(null, "Title", android.net.Uri.parse("https://news.example/a"))
        // Reporting 100 % viewed is expected to produce the PageviewComplete event.
        page.updatePercentageViewed(100f)
        fun names() = backend.events.map { it.getString("event") }
        val deadline = System.currentTimeMillis() + 30_000
        // Waits up to 30 seconds for the page view, at least one engagement event, and the
        // completion.
        while (!names().containsAll(listOf("Pageview", "PageviewEngagement", "PageviewComplete")) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        page.close()

        val complete = backend.events.first { it.getString("event") == "PageviewComplete" }
        assertEquals(100, complete.getJSONObject("properties").getInt("percentage_viewed"))
        assertEquals("https://news.example/a", backend.events.first { it.getString("event") == "Pageview" }.getJSONObject("properties").getString("url"))
        assertTrue(names().toString(), "PageviewEngagement" in names())
    }

    @Test
    fun aVideoAndItsAdSendTheirEvents() {
        restartWithEngagement()

        val video = welredor.createVideoTracker(0, app.media.tracking.VideoProperties(genre = listOf("news")),
            app.media.tracking.PageProperties("Page", android.net.Uri.parse("https://news.example/v")))
        // With a duration of 10, play(10) below is at the end and is expected to produce
        // VideoCompletion at 100 %.
        video.setDuration(10)
        video.play(0)
        // The ad is tracked at position 0. Its click and completion each produce an event of their
        // own.
        val ad = video.trackAdView(0, null)
        ad.clicked()
        ad.completion()
        fun names() = backend.events.map { it.getString("event") }
        // One deadline is shared by the three waits below, so together they take at most 30
        // seconds.
        val deadline = System.currentTimeMillis() + 30_000
        val wanted = listOf("Videoview", "VideoEngagement", "VideoAdView", "VideoAdClicked", "VideoAdCompletion")
        while (!names().containsAll(wanted) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        video.play(10)
        while ("VideoCompletion" !in names() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // A custom event named "Chapter" is expected to carry the video's properties, such as
        // genre "news".
        video.trackWithMediaProperties("Chapter")
        video.stop()
        while ("Chapter" !in names() && System.currentTimeMillis() < deadline) Thread.sleep(50)

        assertTrue(names().toString(), names().containsAll(wanted))
        assertEquals("news", backend.events.first { it.getString("event") == "Chapter" }.getJSONObject("properties").getJSONArray("genre").getString(0))
        val view = backend.events.first { it.getString("event") == "Videoview" }.getJSONObject("properties")
        assertEquals("https://news.example/v", view.getString("url"))
        assertEquals("news", view.getJSONArray("genre").getString(0))
        // The view event also carries a local time.
        assertTrue(view.has("local_time"))
        assertEquals(100, backend.events.first { it.getString("event") == "VideoCompletion" }.getJSONObject("properties").getInt("percentage_viewed"))
    }

    @Test
    fun openingAPageClosesTheOneBefore() {
        val first = welredor.trackPage(null, "A", android.net.Uri.parse("https://news.example/a"))
        // Opening the second page is expected to close the first. After that, only the second page
        // reports completion, with URL /b.
        val second = welredor.trackPage(null, "B", android.net.Uri.parse("https://news.example/b"))
        first.updatePercentageViewed(100f)
        second.updatePercentageViewed(100f)

        fun completed() = backend.events.filter { it.getString("event") == "PageviewComplete" }.map { it.getJSONObject("properties").getString("url") }
        val deadline = System.currentTimeMillis() + 30_000
        while (completed().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("https://news.example/b"), completed())
    }

    @Test
    fun aConfigurationThatDisablesTheSdkStopsTracking() {
        welredor.close()
        val disabled = UUID.randomUUID()
        // The served configuration lists SDK version patterns to disable. The test expects the
        // running SDK to match one and to send no event within two seconds.
        backend.setConfig(disabled.toString(), """{"disabledSdkVersions": ["1.9.*"]}""")
        welredor = Welredor(RuntimeEnvironment.getApplication(), disabled, UUID.randomUUID())

        welredor.track("ArticleRead")
        Thread.sleep(2_000)
        assertTrue(backend.events.isEmpty())
    }

    @Test
    fun aTrackedEventMatchingAServedQueryMakesItsSegmentTrue() {
        welredor.close()
        val other = UUID.randomUUID()
        // The served script holds a query whose segment is named "reader". The test expects it to
        // become true after an ArticleRead event.
        backend.setScript(other.toString(), """{"queries":{"a":{"reader":{"c":"cw","i":["ArticleRead",{"r":"t"}]}}},"queriesMetadata":{"reader":"c1"}}""")
        welredor = Welredor(RuntimeEnvironment.getApplication(), other, UUID.randomUUID())
        // Reads the "segments" entry of the ad targeting for "GAM". It is null until the engine
        // has started.
        fun segments() = welredor.adTargeting("GAM")["segments"]
        val deadline = System.currentTimeMillis() + 30_000
        // The engine answers (no segments yet) once it has started from the served script.
        while (segments() == null && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // Right after start, the segment list is empty, not null.
        assertEquals(emptyList<String>(), segments())

        welredor.track("ArticleRead")
        while (segments() != listOf("reader") && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertEquals(listOf("reader"), segments())
    }

    @Test
    fun storedThirdPartyDataUsageIsPublishedAndRemoved() {
        welredor.close()
        val other = UUID.randomUUID()
        // The usage row is written into the new workspace's database before any SDK opens it. The
        // database is closed again before the SDK starts.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "welredor_$other.db")
            .allowMainThreadQueries().build()
        db.tpdUsageDao().insertUsage(
            ThirdPartyDataUsageEntity(time = Date(1_000), userId = "reader-7", tpdSegments = mapOf("dfp" to listOf("1", "2")))
        )
        db.close()
        welredor = Welredor(RuntimeEnvironment.getApplication(), other, UUID.randomUUID())

        val deadline = System.currentTimeMillis() + 30_000
        while (backend.thirdPartyUsage.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The SDK's own usage recorder may publish one of its user too.
        val usage = backend.thirdPartyUsage.single { it.getString("userId") == "reader-7" }
        assertEquals("reader-7", usage.getString("userId"))
        assertEquals("2", usage.getJSONObject("segments").getJSONArray("dfp").getString(1))
        // The test waits half a second after the publish for the row to be removed.
        Thread.sleep(500)
        val check = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "welredor_$other.db")
            .allowMainThreadQueries().build()
        // No usage row for "reader-7" may remain after publishing.
        assertEquals(0, check.tpdUsageDao().findLatestByUserId("reader-7").size)
        check.close()
    }

    @Test
    fun theAppsTrackerStartsTheSdkAndTracksPageViews() {
        // The app's tracker builds and starts its own SDK instance, which sends to the same base
        // URL.
        val tracker = WelredorSDKTracker(RuntimeEnvironment.getApplication(), PublisherProvidedIdProvider(UnityBrivetroManager()))

        // trackPageView can return null, so the proxy is closed with a safe call.
        val proxy = tracker.trackPageView("https://news.example/article/1", PageType.ARTICLE, "Title")

        awaitEvents(1)
        val event = backend.events.first { it.getString("event") == "Pageview" }
        assertEquals("article", event.getJSONObject("properties").getString("page_type"))
        assertEquals("Title", event.getJSONObject("properties").getString("article_title"))
        // With no segments yet, there are no DFP parameters for this URL.
        assertTrue(tracker.getDfpParameters("https://news.example/article/1").isEmpty())
        proxy?.close()
    }

    @Test
    fun closingAPausedPageOfTheAppsTrackerClosesItsPageTracker() {
        val tracker = WelredorSDKTracker(RuntimeEnvironment.getApplication(), PublisherProvidedIdProvider(UnityBrivetroManager()))
        val proxy = tracker.trackPageView("https://news.example/video/1", PageType.VIDEO, "Title")!!
        awaitEvents(1)

        // As the video screen does when another article opens: pause, then close.
        proxy.pause()
        proxy.close()

        val deadline = System.currentTimeMillis() + 30_000
        // The close must reach the SDK as a CLOSE_PAGE_TRACKER api call, even though the page was
        // paused first.
        while ("CLOSE_PAGE_TRACKER" !in calls() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(calls().toString(), "CLOSE_PAGE_TRACKER" in calls())
    }

    @Test
    fun afterConsentIsWithdrawnTheAppsTrackerTracksNoPageView() {
        val tracker = WelredorSDKTracker(RuntimeEnvironment.getApplication(), PublisherProvidedIdProvider(UnityBrivetroManager()))
        // Consent is given and then withdrawn, and after that the tracker returns no page proxy.
        tracker.onTargetingConsentUpdate(true)
        tracker.onTargetingConsentUpdate(false)

        assertNull(tracker.trackPageView("https://news.example/article/1", PageType.ARTICLE, "Title"))
    }

    @Test
    fun sdkMetricsArePublishedWithTheirContext() {
        welredor.track("ArticleRead")
        awaitEvents(1)

        val deadline = System.currentTimeMillis() + 30_000
        // Collects the name of every metric across all published bodies.
        fun names() = backend.metrics.flatMap { body -> (0 until body.getJSONArray("metrics").length()).map { body.getJSONArray("metrics").getJSONObject(it).getString("name") } }
        // The initialisation metric may reach a later batch than the first.
        while (!("initialisation" in names() && "events_batch_size_total" in names()) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(names().toString(), "initialisation" in names() && "events_batch_size_total" in names())
        // The first metrics body carries a context with a non-empty platform.
        assertTrue(backend.metrics.first().getJSONObject("context").getString("platform").isNotEmpty())
    }

    @Test
    fun eachTrackerCallIsPublishedAsAnApiCallMetric() {
        welredor.track("Start")
        awaitEvents(1)
        // Each tracker call below is expected to be published under its own api_call name.
        welredor.trackPage(null, "A", android.net.Uri.parse("https://news.example/a")).pause()
        welredor.createVideoTracker(0, null, null).play(0)

        val wanted = listOf("PAUSE_PAGE_TRACKER", "CREATE_MEDIA_TRACKER", "PLAY_MEDIA_TRACKER")
        val deadline = System.currentTimeMillis() + 30_000
        while (!calls().containsAll(wanted) && System.currentTimeMillis() < deadline) Thread.sleep(50)
        assertTrue(calls().toString(), calls().containsAll(wanted))
    }

    @Test
    fun noMetricsAreRecordedOutsideTheSamplingPercentage() {
        welredor.close()
        val unsampled = UUID.randomUUID()
        // With a sampling percentage of 0, no metric is recorded. The zero publish delay means a
        // recorded metric would be sent at once, so 1.5 seconds with nothing arriving is enough.
        backend.setConfig(unsampled.toString(), """{"metricsSamplingPercentage": 0, "metricsPublishDelaySeconds": 0}""")
        welredor = Welredor(RuntimeEnvironment.getApplication(), unsampled, UUID.randomUUID())

        welredor.track("ArticleRead")
        awaitEvents(1)
        Thread.sleep(1_500)
        assertTrue(backend.metrics.isEmpty())
    }

    @Test
    fun errorStoredBeforeStartIsPublishedByTheSdk() {
        val other = UUID.randomUUID()
        // This database does not allow main-thread queries, so the insert runs as a suspend call
        // inside runBlocking.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "welredor_$other.db").build()
        kotlinx.coroutines.runBlocking {
            db.errorDao().insertError(
                com.welredor.android.internal.errorreporting.db.model.ErrorEntity(
                    platform = app.clientinfo.Platform.ANDROID, sdkVersion = "v1.9.5", qlRuntimeVersion = null,
                    welredorJavascriptVersion = null, timeStamp = java.util.Date(), userId = "u1", errorMessage = "stored",
                    stackTrace = null, additionDetails = null, hostApp = null, device = null
                )
            )
        }
        db.close()

        // A second SDK starts on the seeded workspace while the one from setUp stays open. It is
        // closed once the stored error has been published.
        val second = Welredor(RuntimeEnvironment.getApplication(), other, UUID.randomUUID())
        val deadline = System.currentTimeMillis() + 30_000
        while (backend.errors.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        second.close()
        // Exactly one error is expected, and it is the stored one.
        assertEquals("stored", backend.errors.single().getString("errorMessage"))
    }

    @Test
    fun theEnginesQueryStatesAreRecordedAsThirdPartyDataUsageOfTheUser() {
        welredor.track("ArticleRead")
        awaitEvents(1)

        val deadline = System.currentTimeMillis() + 30_000
        while (backend.thirdPartyUsage.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        // The served script has no third-party segment query, so the usage holds none.
        val usage = backend.thirdPartyUsage.first()
        // The usage is published for the same user that the events carry.
        assertEquals(backend.events.first().getString("user"), usage.getString("userId"))
        assertEquals(0, usage.getJSONObject("segments").length())
    }
}
