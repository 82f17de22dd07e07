package start

import ch.valneZa.i20Min.MainActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import push.messaging.PushDeliveryService
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.KilkayaBackend
import standin.PushBackend

/**
 * The first start on the stand-in's remote config: the front's page view reaches the Kilkaya back end; once the push
 * config is there, the push token is registered for the default groups; a tracked push (the push config's tracking)
 * is then reported to the push back end by WorkManager's tracking work.
 */
@RunWith(ManifestProvidersRunner::class)
class FirstStartTest {

    @Test
    fun theFrontsPageViewTheTokenAndATrackedPushReachTheirBackEnds() {
        goOnline()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { kilkaya.views.isNotEmpty() }
        assertEquals("standin-site", kilkaya.views.first()["i"])

        waitFor { push.registrations.isNotEmpty() }
        assertEquals(listOf("news"), push.registrations.values.single())

        Robolectric.buildService(PushDeliveryService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("storyId" to "500002", "pushId" to "p1", "track" to "1", "title" to "Storm"), null, null, "m1"))
        waitFor { push.tracked.isNotEmpty() }
        assertEquals("p1", push.tracked.single().second["pushId"].asString)
    }

    companion object {
        private val kilkaya = KilkayaBackend()
        private val push = PushBackend()

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), kilkaya, push)
    }
}
