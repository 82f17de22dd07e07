/*
 * Adapts one captured target to three callback roles: scoring a codec against a track format,
 * passing device volume to a player listener, and handling a preferences setBool channel message.
 */
package androidx.media3.session

import codec.CodecInfo
import codec.ScoreProvider
import exo.TrackFormat
import listeners.ListenerEvent
import messaging.MessageHandler
import messaging.MessageReply
import player.Listener
import sharedprefs.PigeonUtils
import sharedprefs.PreferencesApi
import sharedprefs.PrefsOptions

public class n6_2(
    @JvmField public val target: Any
) : ListenerEvent<Any?>, ScoreProvider<Any?>, MessageHandler<Any?> {

    /**
     * Returns 1 when the codec can functionally handle the format and 0 otherwise, so the score
     * only separates supported from unsupported.
     */
    override fun score(o: Any?): Int =
        if ((o as CodecInfo).isFormatFunctionallySupported(target as TrackFormat)) 1 else 0

    override fun invoke(o: Any?) {
        val listener = o as Listener
        val state = (target as j7_2).a_5
        listener.onDeviceVolumeChanged(state.r, state.s)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: MessageReply<Any?>) {
        val prefs = target as PreferencesApi
        // Arguments arrive as [key, boolean value, options]. The reply is [null] on success or the
        // list PigeonUtils builds from the error.
        val args = message as List<Any?>
        val key = args[0] as String
        val value = args[1] as Boolean
        val options = args[2] as PrefsOptions
        val replyList: List<Any?> = try {
            prefs.setBool(key, value, options)
            listOf(null)
        } catch (error: Throwable) {
            PigeonUtils.wrapError(error)
        }
        reply.reply(replyList)
    }
}
