package push.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The messaging service of the app: hands its creation, each received message and each new
 * token to the listeners in [PushListenerRegistry]. A token from this service is never an HMS
 * token.
 */
class PushDeliveryService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        PushListenerRegistry.onCreate(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushListenerRegistry.onMessageReceived(RemotePushMessage(remoteMessage))
    }

    override fun onNewToken(token: String) {
        PushListenerRegistry.onNewToken(token, false)
    }

    private class RemotePushMessage(private val remoteMessage: RemoteMessage) : PushMessage {
        override fun getData(): Map<String, String> = remoteMessage.data

        override fun getNotification(): PushPayload = PushPayload(
            title = remoteMessage.notification?.title,
            body = remoteMessage.notification?.body,
            collapseKey = remoteMessage.collapseKey
        )
    }
}
