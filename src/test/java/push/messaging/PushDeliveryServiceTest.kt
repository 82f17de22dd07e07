/*
 * Tests that PushDeliveryService forwards its creation, incoming messages and new tokens to the
 * listeners in PushListenerRegistry, and stops forwarding once a listener is removed. The registry
 * is a shared object, so tearDown removes the listener even when a test fails partway. listener
 * records each call as one string, so a single list comparison checks both content and order.
 */
package push.messaging

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushDeliveryServiceTest {
    private val received = mutableListOf<String>()

    private val listener = object : PushListener {
        override fun onCreate(context: Context) {
            received.add("created")
        }

        override fun onMessageReceived(message: PushMessage?) {
            val notification = message?.notification
            // Flattens the data map, title, body and collapse key into one line, giving "message
            // {storyId=42} Title/Body/news" for the message below.
            received.add("message ${message?.data} ${notification?.title}/${notification?.body}/${notification?.collapseKey}")
        }

        override fun onNewToken(token: String?, isNewToken: Boolean) {
            received.add("token $token $isNewToken")
        }
    }

    @After
    fun tearDown() = PushListenerRegistry.removeListener(listener)

    @Test
    fun deliversCreationMessagesAndTokensToEachListenerOnce() {
        PushListenerRegistry.addListener(listener)
        // Added twice on purpose. The expected list has each event once, so the registry must not
        // deliver twice to the same listener.
        PushListenerRegistry.addListener(listener)

        // create() runs the service's onCreate, which produces the "created" entry.
        val service = Robolectric.buildService(PushDeliveryService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage(mapOf("storyId" to "42"), RemoteMessage.Notification("Title", "Body"), "news", "m1")
        )
        // A token arriving through onNewToken must reach the listener with isNewToken false.
        service.onNewToken("token-1")

        assertEquals(
            listOf("created", "message {storyId=42} Title/Body/news", "token token-1 false"),
            received
        )

        PushListenerRegistry.removeListener(listener)
        service.onNewToken("token-2")
        // Still three entries, because token-2 must not be delivered after the removal.
        assertEquals(3, received.size)
    }
}
