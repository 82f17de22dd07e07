/*
 * Runs the Welredor SDK and SdkCore against AnalyticsBackend behind a StandInServer, with a random
 * workspace id per test. It checks what the query engine does with tracked events. An event
 * tracked at once still counts toward its segment. A stored event carries the segments found. An
 * alias's third-party segments reach both the engine and the back end. Segment entries are sent
 * when the config enables them. Requests wait for the configured jitter. Each wait polls for up to
 * 30 seconds, and tearDown closes every SDK and database a test opened before closing the server.
 */
package app.analytics

import androidx.room.Room
import com.welredor.android.Alias
import com.welredor.android.Welredor
import com.welredor.android.common.room.WelredorDb
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.AnalyticsBackend
import standin.StandInServer
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SdkCoreJoinsTest {
    private val backend = AnalyticsBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val workspace = UUID.randomUUID()
    /**
     * Filled by the tests and run in tearDown, each under runCatching, so one failing close does
     * not skip the rest.
     */
    private val closers = mutableListOf<() -> Unit>()

    @After
    fun tearDown() {
        closers.forEach { runCatching(it) }
        server.close()
    }

    /**
     * Installs a script whose group "a" holds a query named "reader" with metadata "c1". The
     * default query is the one the first tests expect an ArticleRead event to match. The API base
     * URL is set before the instance is built, so the new SDK talks to the server.
     */
    private fun welredorWithReaderQuery(query: String = """{"c":"cw","i":["ArticleRead",{"r":"t"}]}"""): Welredor {
        backend.setScript(workspace.toString(), """{"queries":{"a":{"reader":$query}},"queriesMetadata":{"reader":"c1"}}""")
        Welredor.apiBaseUrl = server.url("/welredor/")
        return Welredor(RuntimeEnvironment.getApplication(), workspace, UUID.randomUUID()).also { closers += it::close }
    }

    /**
     * Returns when the condition holds or after 30 seconds. Callers assert afterwards, so a
     * timeout still fails with the actual value.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(50)
    }

    @Test
    fun anEventTrackedBeforeTheEngineStartsIsCounted() {
        val welredor = welredorWithReaderQuery()
        // Tracked right after construction, with no wait for the engine to be ready.
        welredor.track("ArticleRead")

        waitFor { welredor.adTargeting("GAM")["segments"] == listOf("reader") }
        assertEquals(listOf("reader"), welredor.adTargeting("GAM")["segments"])
    }

    @Test
    fun aProcessedEventIsStoredWithTheSegmentsTheEngineGaveIt() {
        val welredor = welredorWithReaderQuery()
        welredor.track("ArticleRead")
        // Waits until the first event has put the reader in "reader", so that "Scrolled" is
        // processed with that segment already found.
        waitFor { welredor.adTargeting("GAM")["segments"] == listOf("reader") }

        welredor.track("Scrolled")
        // Opens the SDK's database file by its name, "welredor_" plus the workspace id, to read
        // what was stored.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), WelredorDb::class.java, "welredor_$workspace.db")
            .allowMainThreadQueries().build()
        closers += db::close
        // Gives the segments column of the first "Scrolled" row as a JSON string, or null while no
        // such row exists.
        fun segments() = db.query("SELECT segments FROM events WHERE name = 'Scrolled'", null)
            .use { if (it.moveToFirst()) it.getString(0) else null }
        waitFor { segments()?.contains("reader") == true }
        assertEquals("""["reader"]""", segments())
    }

    @Test
    fun theThirdPartySegmentsOfTheUsersAliasesReachTheEngineAndTheApi() {
        // The config lists "uid" among the third-party alias tags, and the back end answers with
        // provider dfp holding segments a and b.
        backend.setConfig(workspace.toString(), """{"thirdPartyAliasTags": ["uid"]}""")
        backend.thirdPartyData = """{"dfp": ["a", "b"]}"""
        val welredor = welredorWithReaderQuery("""{"c":"itp","i":["dfp","a"]}""")
        // Setting this identity is what sends reader-7 under "uid" to the third-party endpoint,
        // which is checked below.
        welredor.setIdentity(listOf(Alias.create("uid", "reader-7", 0)))

        waitFor { backend.events.any { it.getString("event") == "ThirdPartySegments" } }
        val event = backend.events.first { it.getString("event") == "ThirdPartySegments" }
        assertEquals("dfp", event.getJSONObject("properties").getString("data_provider"))
        assertEquals("reader-7", backend.thirdPartyRequests.last().getJSONObject("aliases").getString("uid"))
        // The query that found segment "a" of provider dfp is recorded and published as its usage.
        fun used() = backend.thirdPartyUsage.firstOrNull { it.getJSONObject("segments").length() > 0 }
        waitFor { used() != null }
        assertEquals("""{"reader":{"dfp":["a"]}}""", used()?.getJSONObject("segments").toString())
    }

    @Test
    fun segmentEntriesArePublishedWhenTheConfigurationSaysSo() {
        backend.setConfig(workspace.toString(), """{"isEntryExitAggregationEnabled": true}""")
        // Here the query is named "7" rather than "reader", and the script is set directly instead
        // of through the helper.
        backend.setScript(workspace.toString(), """{"queries":{"a":{"7":{"c":"cw","i":["ArticleRead",{"r":"t"}]}}},"queriesMetadata":{"7":"c1"}}""")
        Welredor.apiBaseUrl = server.url("/welredor/")
        val welredor = Welredor(RuntimeEnvironment.getApplication(), workspace, UUID.randomUUID()).also { closers += it::close }
        welredor.track("ArticleRead")

        waitFor { backend.events.any { it.getString("event") == "SegmentEntry" } }
        // The message lists every event name the back end received, so a failure shows what
        // arrived instead.
        assertTrue(backend.events.map { it.getString("event") }.toString(), backend.events.any { it.getString("event") == "SegmentEntry" })
    }

    @Test
    fun requestsWaitForTheConfiguredJitter() {
        backend.setConfig(workspace.toString(), """{"jitterSeconds": 2}""")
        // Built directly so a jitter distributor can be passed. It returns the whole window, so
        // the wait is the full 2 seconds configured.
        val core = SdkCore(
            RuntimeEnvironment.getApplication(), workspace.toString(), UUID.randomUUID().toString(),
            server.url("/welredor/"), server.url("/welredor/"), jitterDistributor = { window -> window }
        )
        closers += core::close
        // Taken before start, so the measured time covers start-up as well as the jitter.
        val started = System.currentTimeMillis()
        core.start()
        core.track("ArticleRead", null)

        waitFor { backend.events.isNotEmpty() }
        // Exactly one event must arrive, and the time check then requires at least 2,000 ms since
        // start.
        assertEquals(1, backend.events.size)
        assertTrue(System.currentTimeMillis() - started >= 2_000)
    }
}
