/*
 * Receives push events as a PushListener that registers itself with PushListenerRegistry when
 * constructed, and passes them to handlers injected through Dagger. onCreate must run before any
 * message or token arrives, because it picks up the application's interceptor and fills the
 * lateinit handler fields. Messages go to the interceptor first and reach the NotificationHandler
 * only when it declines them, while new tokens end up at the PushTokenHandler.
 */
package ch.valneza.unity.push.service

import android.content.Context
import ch.valneza.unity.push.RemoteMessageInterceptorProvider
import ch.valneza.unity.push.RemoteMessagesInterceptor
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.notification.NotificationHandler
import javax.inject.Inject
import push.messaging.PushListener
import push.messaging.PushListenerRegistry
import push.messaging.PushMessage
import timber.log.Timber

class PushMessagingService : PushListener {

    @Inject
    lateinit var tokenHandler: PushTokenHandler

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var tokenProvider: TokenProvider

    init {
        PushListenerRegistry.addListener(this)
    }

    // Lets every message through unless the application provides its own interceptor.
    var remoteMessagesInterceptor: RemoteMessagesInterceptor = object : RemoteMessagesInterceptor {
        override fun handleMessage(remoteMessage: PushMessage?): Boolean = false
    }

    override fun onCreate(context: Context) {
        (context.applicationContext as? RemoteMessageInterceptorProvider)?.let {
            remoteMessagesInterceptor = it.provideRemoteMessagesInterceptor()
        }

        DaggerPushComponents.builder()
            .mainModule(MainModule(context.applicationContext)).build()
            .injectTo(this)
    }

    override fun onMessageReceived(remoteMessage: PushMessage?) {
        Timber.d("PushMessagingService.onMessageReceived")

        // A true result means the interceptor consumed the message, so the notification handler
        // never sees it.
        if (remoteMessagesInterceptor.handleMessage(remoteMessage)) return

        notificationHandler.processMessage(remoteMessage)
    }

    override fun onNewToken(token: String?, isHms: Boolean) {
        // An HMS token is used as delivered and a null one is dropped; for any other source the
        // given token is ignored and a fresh one is requested from TokenProvider, arriving through
        // handleNewToken.
        if (isHms) {
            token?.let { tokenHandler.processNewToken(it) }
        } else {
            tokenProvider.getToken { handleNewToken(this, it) }
        }
    }

    companion object {
        /** Hands a token fetched from the messaging service to the token handler. */
        @JvmStatic
        fun handleNewToken(service: PushMessagingService, token: String) {
            service.tokenHandler.processNewToken(token)
        }
    }
}
