/*
 * Serves as a player listener event that reports the available commands of a j7_2. It is also a
 * channel handler whose action depends on kind: kind 1 clears preferences, and any other kind
 * calls create on the web view API with the given identifier.
 */
package androidx.media3.session

import listeners.ListenerEvent
import messaging.MessageHandler
import messaging.MessageReply
import player.Listener
import sharedprefs.PigeonUtils
import sharedprefs.PreferencesApi
import sharedprefs.PrefsOptions

public class o6_2(
    @JvmField public val target: Any,
    @JvmField public val kind: Int
) : ListenerEvent<Any?>, MessageHandler<Any?> {

    override fun invoke(o: Any?) {
        (o as Listener).onAvailableCommandsChanged((target as j7_2).c)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: MessageReply<Any?>) {
        if (kind == 1) {
            val prefs = target as PreferencesApi
            val args = message as List<Any?>
            // keys may be null and is passed unchanged to clear. The reply is [null] on success or
            // the wrapped error list.
            val keys = args[0] as List<Any?>?
            val options = args[1] as PrefsOptions
            val replyList: List<Any?> = try {
                prefs.clear(keys, options)
                listOf(null)
            } catch (error: Throwable) {
                PigeonUtils.wrapError(error)
            }
            reply.reply(replyList)
        } else {
            val api = target as io.flutter.plugins.webviewflutter.n0_2
            var wrapped = ArrayList<Any?>()
            val args = message as ArrayList<*>
            // A null identifier reaches create as null, and thrown errors are turned into the
            // reply by p_2.a.
            val identifier = args[0] as Number?
            try {
                api.create(identifier?.toLong())
                wrapped.add(0, null)
            } catch (th: Throwable) {
                wrapped = io.flutter.plugins.webviewflutter.p_2.a(th)
            }
            reply.reply(wrapped)
        }
    }
}
