/*
 * Tests how TrackingPreferenceUtils builds tracking requests for one notification. The settings
 * JSON is stored with save, and headers and params added through the add methods are merged in.
 * getRequestList then fills names and placeholders from the push preferences and the
 * NotificationVo, with URLReplacer involved. After saving null, no requests are produced.
 */
package ch.valneza.unity.push.data.local

import android.content.Context
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.model.NotificationVo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TrackingPreferenceUtilsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val converter = ObjectConverter()
    /**
     * The token and language set here are what the ((app_deviceToken)) placeholder and the
     * app_language header value resolve to below.
     */
    private val preferences = PushPreferenceUtils(context, converter).apply { pushToken = "tok"; appLanguage = "fr" }
    private val tracking = TrackingPreferenceUtils(
        context, converter,
        URLReplacer(context, preferences, AppInfoHelper(context), CheckNotification(context)),
        preferences
    )

    @Test
    fun eachRequestNamesItsValuesFromThePushAndTheAppAndCarriesTheAddedParameters() {
        tracking.save(
            """{"requests":[{"url":"track.example/open/((app_deviceToken))","requestType":"POST",
                "headers":{"X-Lang":"app_language"},"params":{"story":"story_id","push":"push_id","none":"nothing"}}]}"""
        )
        tracking.addHeaderParam("X-App", "news")
        tracking.addTrackingParam("source", "push")
        tracking.addTrackingParam("gone", "x")
        tracking.removeTrackingParam("gone")

        val request = tracking.getRequestList(NotificationVo(storyId = "12", pushId = "p-3")).single()

        assertEquals("POST", request.requestType)
        // The URL gains an https scheme, and the token replaces its placeholder.
        assertEquals("https://track.example/open/tok", request.url)
        assertEquals(mapOf("X-App" to "news", "X-Lang" to "fr"), request.headers)
        // story_id and push_id take the notification's fields, an unknown name yields an empty
        // value, and the removed parameter no longer appears.
        assertEquals(mapOf("source" to "push", "story" to "12", "push" to "p-3", "none" to ""), request.params)
    }

    @Test
    fun withoutSettingsNothingIsTracked() {
        tracking.save(null)
        assertTrue(tracking.getRequestList(NotificationVo(storyId = "12")).isEmpty())
    }

}
