/*
 * Tests PushMessagingService on Robolectric. A message is built from a data map, handed to the
 * service, and the resulting notification is read from the shadow NotificationManager. The saved
 * config's contentUrl template and the start activity name shape the intent the notification
 * opens. A RemoteMessagesInterceptor that returns true keeps a message from being shown.
 */
package ch.valneza.unity.push.service

import android.app.NotificationManager
import android.content.Context
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.ObjectConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.messaging.PushMessage
import push.messaging.PushPayload

@RunWith(RobolectricTestRunner::class)
class PushMessagingServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)

    /**
     * Implements PushMessage with the given data pairs and an optional notification payload, which
     * every call here leaves null.
     */
    private fun message(vararg data: Pair<String, String>, payload: PushPayload? = null) = object : PushMessage {
        override fun getData() = mapOf(*data)
        override fun getNotification() = payload
    }

    /**
     * The notification may appear after onMessageReceived returns. So this polls every 100 ms for
     * up to 50 tries, about 5 s, and then returns whatever is there.
     */
    private fun shownAfterWaiting(): List<android.app.Notification> {
        repeat(50) {
            shadowOf(manager).allNotifications.takeIf { it.isNotEmpty() }?.let { return it }
            Thread.sleep(100)
        }
        return shadowOf(manager).allNotifications
    }

    @Test
    fun aReceivedPushIsShownAsANotificationThatOpensItsStory() {
        PushPreferenceUtils(context, ObjectConverter()).apply {
            saveConfig("""{"productionUrl":{"apiUrl":"http://127.0.0.1/push/","contentUrl":"story://((metadataId))"}}""")
            startActivityName = "ch.valneZa.i20Min.MainActivity"
        }
        val service = PushMessagingService()
        service.onCreate(context)

        service.onMessageReceived(message("storyId" to "4711", "alert" to "Breaking", "title" to "News"))

        val shown = shownAfterWaiting()
        assertEquals(1, shown.size)
        val notification = shadowOf(shown[0])
        assertEquals("News", notification.contentTitle.toString())
        assertEquals("Breaking", notification.contentText.toString())
        val intent = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals("4711", intent.getStringExtra("push_notification_content"))
        assertEquals("story://4711", intent.getStringExtra("push_notification_content_url"))
    }

    @Test
    fun aPushWithoutTextOrTakenByTheAppShowsNothing() {
        val service = PushMessagingService()
        service.onCreate(context)
        service.onMessageReceived(message("storyId" to "1"))
        service.remoteMessagesInterceptor = object : ch.valneza.unity.push.RemoteMessagesInterceptor {
            override fun handleMessage(remoteMessage: PushMessage?) = true
        }
        service.onMessageReceived(message("alert" to "Taken by the app"))
        // This is a fixed wait, since there is nothing to poll for when no notification is
        // expected.
        Thread.sleep(500)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
