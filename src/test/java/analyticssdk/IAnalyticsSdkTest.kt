/*
 * Builds the analytics SDK through AppModule with the event logger preference on, a CMI overlay
 * and a Meta overlay. It then checks which lines reach the SDK's logger: the SDK's own event, and
 * a Meta page view only once the tracker is enabled and only with an id. The SDK is one instance
 * per process, so the test resets it first and checks that AppModule returns that same instance. A
 * second test checks that AlviSdk keeps only its last MAX_LINES lines.
 */
package analyticssdk

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.LanguageProvider
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.config.UserAgentProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import cmi.CmiLoggerOverlay
import di.AppModule
import meta.MetaContentTracker
import meta.MetaLoggerOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The analytics SDK as the app module makes it, with its event logger and the Meta tracker's lines. */
@RunWith(RobolectricTestRunner::class)
class IAnalyticsSdkTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Preferences over a local data config whose language provider answers "de". The first test's
     * expected lines depend on that language.
     */
    private fun preferences() = UnityPreferenceUtils(
        app,
        UnityDataConfig(
            ApiEndpoints(), RootURLs(), 1, "http://127.0.0.1/",
            object : UserAgentProvider { override fun getUserAgent() = "test" },
            "X-Platform",
            object : LanguageProvider {
                override fun getCurrentLanguageCode() = "de"
                override fun getHeadersMap() = emptyMap<String, String>()
                override fun getUrlParametersMap(uriString: String) = emptyMap<String, String>()
            },
        ),
    )

    @Test
    fun appModuleStartsTheSdkWithTheOverlayAndTheMetaLinesOnly() {
        // The SDK is a process-wide singleton: earlier tests in this JVM may have left lines in it.
        IAnalyticsSdk.getInstance(app).disableLoggerOverlay()
        // Turned on before AppModule builds the SDK, and the overlay is expected on straight
        // after.
        val preferences = preferences().apply { isEventLoggerEnabled = true }
        val cmi = CmiLoggerOverlay()
        val meta = MetaLoggerOverlay()

        val sdk = AppModule().provideIAnalyticsSDK(app, preferences, cmi, meta)

        assertTrue(sdk.isLoggerOverlayEnabled)
        // The logged line is the event name followed by the map's text, as "screen_view
        // {screen=front}".
        sdk.logEvent("screen_view", mapOf("screen" to "front"))
        cmi.logMessage("article open")
        // Id 42 is tracked before setEnabled(true) and null after it. Neither may reach the
        // logger, so only 43 does.
        val tracker = MetaContentTracker(app, meta)
        tracker.trackPageView("42")
        tracker.setEnabled(true)
        tracker.trackPageView("43")
        tracker.trackPageView(null)

        // The "de" build is no Lessentiel build: its CMI lines stay out; a view counts only after consent.
        assertEquals(
            listOf("screen_view {screen=front}", "[Meta] fb_mobile_content_view 43"),
            sdk.alviSdk.lines(),
        )
        // Identity, not equality: AppModule must hand back the process-wide instance.
        assertTrue(sdk === IAnalyticsSdk.getInstance(app))

        // Disabling the overlay must also empty the logger's lines.
        sdk.disableLoggerOverlay()
        assertFalse(sdk.isLoggerOverlayEnabled)
        assertTrue(sdk.alviSdk.lines().isEmpty())
    }

    @Test
    fun theLoggerKeepsTheLastLinesOnly() {
        val logger = AlviSdk()
        repeat(AlviSdk.MAX_LINES + 3) { logger.log("line $it") }

        assertEquals(AlviSdk.MAX_LINES, logger.lines().size)
        assertEquals("line 3", logger.lines().first())
    }
}
