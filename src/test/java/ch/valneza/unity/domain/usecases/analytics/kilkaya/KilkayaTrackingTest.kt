/*
 * Tests the page views that KilkayaTracking sends to a local server, where KilkayaBackend keeps
 * each received view as a map of parameters. tracker() builds the tracker from several parts: an
 * optional kilkaya remote config entry, a webviewTeaser root URL used to form page URLs, a fixed
 * language key and an Unconfined io dispatcher. Results are read by polling the backend's views.
 */
package ch.valneza.unity.domain.usecases.analytics.kilkaya

import android.app.Application
import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import ch.valneza.unity.domain.usecases.analytics.UserInfoUtils
import ch.valneza.unity.domain.usecases.analytics.model.CategoryKilkaya
import ch.valneza.unity.domain.usecases.analytics.model.SettingsKilkaya
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.KilkayaService
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import standin.KilkayaBackend
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
class KilkayaTrackingTest {
    /**
     * Kept in a field so the tests can read the views it received.
     */
    private val backend = KilkayaBackend()
    private val server = StandInServer(listOf(backend)).start()
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The default endpoint and the site category URL both point under /builtin/ on the same
     * server.
     */
    private val dataConfig = testDataConfig(6, server.url("/"), ApiEndpoints(default = server.url("/builtin/")), RootURLs(siteCategory = server.url("/builtin/{tenantID}/categories")))

    @After
    fun tearDown() = server.close()

    private fun tracker(kilkaya: String?): KilkayaTracking {
        val preferences = UnityPreferenceUtils(app, dataConfig)
        // listOfNotNull drops the kilkaya pair when the argument is null, and the config then has
        // no tracking entry at all.
        val provider = testUnityConfig(app, dataConfig, listOfNotNull(
            "rootUrl" to """{"prod":{"webviewTeaser":"https://site.example/"}}""",
            kilkaya?.let { "kilkaya" to it }
        ).toMap(), preferences)
        val service = Retrofit.Builder().baseUrl(server.url("/")).build().create(KilkayaService::class.java)
        return KilkayaTracking(
            provider, service,
            object : KilkayaTrackingLangInterface {
                // The language key that is expected back in the lo parameter.
                override val langKey = "fr"
            },
            UserInfoUtils(preferences, app),
            AppDispatchers(io = Dispatchers.Unconfined)
        )
    }

    /**
     * Polls up to 50 times at 100 ms, about five seconds, and returns as soon as count views have
     * arrived. Past that it returns whatever came, so the caller's size check reports any
     * shortfall.
     */
    private fun viewsAfterWaiting(count: Int): List<Map<String, String>> {
        repeat(50) {
            if (backend.views.size >= count) return backend.views.toList()
            Thread.sleep(100)
        }
        return backend.views.toList()
    }

    @Test
    fun aPageViewIsSentOnceWithTheSiteTheLanguageAndThePage() {
        val tracking = tracker("""{"id":"site-1","endpoint":"${server.url("/kilkaya/track")}"}""")

        tracking.track(CategoryKilkaya("Sport", "/sport", "football"))
        // A second, identical category track is expected to be sent only once.
        tracking.track(CategoryKilkaya("Sport", "/sport", "football"))
        tracking.track(SettingsKilkaya())

        val views = viewsAfterWaiting(2)
        // Two views: one for the category and one for SettingsKilkaya.
        assertEquals(2, views.size)
        val category = views.first { it["pt"] == "category" }
        assertEquals("p", category["l"])
        assertEquals("site-1", category["i"])
        assertEquals("fr", category["lo"])
        assertEquals("mobile_android_app", category["c"])
        // The page URL joins the webviewTeaser root with the category path /sport.
        assertEquals("https://site.example/sport", category["u"])
        assertEquals("football", category["ss"])
        // A user id must be present, though its value is not fixed.
        assertTrue(category["uid"].orEmpty().isNotEmpty())
    }

    @Test
    fun withoutTheTrackingConfigNothingIsSent() {
        tracker(null).track(SettingsKilkaya())
        // Waits a fixed 300 ms instead of polling, since there is no arrival to wait for when
        // nothing should be sent.
        Thread.sleep(300)
        assertTrue(backend.views.isEmpty())
    }
}
