package ch.valneza.unity.push

import push.messaging.PushMessage

/** Lets the app take a received push itself; true means it is handled and no notification is built. */
interface RemoteMessagesInterceptor {
    fun handleMessage(remoteMessage: PushMessage?): Boolean
}
