/*
 * Checks how MediaPulseTracker sets up the comScore Analytics SDK and reports views and audio,
 * reading the SDK's state back through Analytics calls. The single test sends a view before init,
 * then runs init three times with different brands and publishers. It verifies that only the first
 * init with a non-empty publisher took effect.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.app.Application
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unitysdk.data.AppDispatchers
import com.comscore.Analytics
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaPulseTrackerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private val domainConfig = UnityDomainConfig(
        appName = "App", versionName = "25.1.1", buildNumber = "1", appVersion = 25011, isTestBuild = true,
        userAgentAppName = "App", defaultLocale = Locale.GERMAN,
        tdaConfig = UnityTdaConfig("id", "target", ""), apgGeoConfig = UnityApgGeoConfig("", ""),
        weatherMetainfoUrl = ""
    )

    @Test
    fun measurementStartsOnceWithThePublisherAndThenCountsViewsAndListening() {
        // Only the main dispatcher is replaced with Unconfined, so work posted to main runs
        // inline.
        val tracker = MediaPulseTracker(AppDispatchers(main = Dispatchers.Unconfined), domainConfig)
        tracker.sendData("before")
        // A view sent before init must not reach the SDK.
        assertTrue("nothing is counted before init", Analytics.viewEvents().none { it["ns_category"] == "before" })

        // An init with an empty publisher id is expected to start nothing.
        tracker.init(app, "brand", "", "App", isBackground = true)
        tracker.init(app, "brand", "pub-1", "App", isBackground = true)
        // A later init with another brand and publisher is expected to change nothing.
        tracker.init(app, "other", "pub-2", "App", isBackground = true)

        val config = Analytics.getConfiguration()
        assertEquals(listOf("pub-1"), config.clients.map { it.publisherId })
        // Exactly one client, whose labels are the brand from the first successful init and
        // versionName 25.1.1 from the domain config.
        assertEquals(mapOf("mp_brand" to "brand", "mp_v" to "25.1.1"), config.clients.single().persistentLabels)
        assertEquals(20501, config.usagePropertiesAutoUpdateMode)
        assertTrue(Analytics.isStarted())

        tracker.sendData("news")
        // After init, the category passed to sendData appears on the newest view event.
        assertEquals("news", Analytics.viewEvents().last()["ns_category"])
        tracker.onAudioPlay()
        // Audio playback is expected to mark the user experience as active.
        assertTrue(Analytics.isUxActive())
    }
}
