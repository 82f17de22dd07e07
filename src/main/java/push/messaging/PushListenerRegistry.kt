/*
 * Holds a process-wide set of push listeners and passes creation, message and token events to
 * every registered listener. Because it is a set, adding an equal listener again has no effect.
 */
package push.messaging

import android.content.Context

internal object PushListenerRegistry {

    private val listeners = mutableSetOf<PushListener>()

    fun addListener(listener: PushListener) {
        listeners.add(listener)
    }

    fun onCreate(context: Context) {
        listeners.forEach { it.onCreate(context) }
    }

    fun onMessageReceived(message: PushMessage?) {
        listeners.forEach { it.onMessageReceived(message) }
    }

    fun onNewToken(token: String?, isHms: Boolean) {
        listeners.forEach { it.onNewToken(token, isHms) }
    }

    fun removeListener(listener: PushListener) {
        listeners.remove(listener)
    }
}
