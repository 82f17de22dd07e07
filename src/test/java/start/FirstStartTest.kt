package start

import android.view.View
import app.consent.OneTrustManager
import app.notifications.OnboardingDialog
import ch.valneZa.i20Min.MainActivity
import com.google.firebase.messaging.RemoteMessage
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import push.messaging.PushDeliveryService
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.KilkayaBackend
import standin.PushBackend
import standin.StoryBackend

/**
 * The first start on the stand-in's remote config: the front's page view reaches the Kilkaya back end; once the push
 * config is there, the push token is registered for the default groups; the next screen brings the push onboarding, and
 * a reader who allowed targeting gets the third-party segments of their alias; a tracked push (the push config's
 * tracking) is then reported to the push back end by WorkManager's tracking work.
 */
@RunWith(ManifestProvidersRunner::class)
class FirstStartTest {

    @Test
    fun theFirstSessionReachesTheBackEndsAndBringsThePushOnboarding() {
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { kilkaya.views.isNotEmpty() }
        assertEquals("standin-site", kilkaya.views.first()["i"])

        waitFor { push.registrations.isNotEmpty() }
        assertEquals(listOf("news"), push.registrations.values.single())

        // In the consent centre the reader allows targeting; the story tapped next brings the push onboarding of this
        // first session, and the reader's alias (uid) gets its third-party segments, whose event carries the client as an object.
        OTPublishersHeadlessSDK(activity).run { updatePurposeConsent(OneTrustManager.ConsentCategory.TARGETING.groupId, true); saveConsent("") }
        tap(activity, "Front story 1") { generateSequence(it) { view -> view.parent as? View }.first(View::hasOnClickListeners) }
        waitFor { activity.supportFragmentManager.findFragmentByTag(OnboardingDialog.TAG) != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(OnboardingDialog.TAG))
        waitFor { analytics.events.any { it.getString("event") == "ThirdPartySegments" } }
        val segments = analytics.events.first { it.getString("event") == "ThirdPartySegments" }.getJSONObject("properties")
        assertEquals("android", segments.getJSONObject("client").getString("platform"))

        Robolectric.buildService(PushDeliveryService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("storyId" to "500002", "pushId" to "p1", "track" to "1", "title" to "Storm"), null, null, "m1"))
        waitFor { push.tracked.isNotEmpty() }
        assertEquals("p1", push.tracked.single().second["pushId"].asString)
    }

    companion object {
        private val kilkaya = KilkayaBackend()
        private val push = PushBackend()
        private val analytics = AnalyticsBackend().apply { thirdPartyData = """{"dfp": ["12"]}""" }

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), analytics, kilkaya, push, StoryBackend())
    }
}
