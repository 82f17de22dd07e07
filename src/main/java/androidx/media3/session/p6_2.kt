/*
 * Combines three roles on one captured target. It dispatches a timeline change to a player
 * listener and handles a channel message chosen by kind. It also returns decoded cue buffers to
 * their decoder's pool. For messages, kind 1 reads all preferences for the given keys, and any
 * other kind sets a web view's synchronous file chooser reply.
 */
package androidx.media3.session

import cues.CueBuffer
import cues.CueDecoder
import decoder.OutputBuffer
import decoder.OutputBufferOwner
import listeners.ListenerEvent
import messaging.MessageHandler
import messaging.MessageReply
import player.Listener
import sharedprefs.PigeonUtils
import sharedprefs.PreferencesApi
import sharedprefs.PrefsOptions

public class p6_2(
    @JvmField public val target: Any,
    @JvmField public val kind: Int
) : ListenerEvent<Any?>, MessageHandler<Any?>, OutputBufferOwner<OutputBuffer> {

    override fun invoke(o: Any?) {
        val listener = o as Listener
        val state = (target as j7_2).a_5
        listener.onTimelineChanged(state.j, state.k)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: MessageReply<Any?>) {
        if (kind == 1) {
            val prefs = target as PreferencesApi
            val args = message as List<Any?>
            val keys = args[0] as List<Any?>?
            val options = args[1] as PrefsOptions
            val replyList: List<Any?> = try {
                // The read result becomes the single element of the reply list, while an error
                // yields the wrapped error list instead.
                listOf(
                    prefs.getAll(keys, options)
                )
            } catch (error: Throwable) {
                PigeonUtils.wrapError(error)
            }
            reply.reply(replyList)
        } else {
            val api = target as io.flutter.plugins.webviewflutter.n0_2
            var wrapped = ArrayList<Any?>()
            val args = message as ArrayList<*>
            val identifier = args[0] as Number?
            val value = args[1] as Boolean?
            try {
                api.setSynchronousReturnValueForOnShowFileChooser(identifier?.toLong(), value)
                wrapped.add(0, null)
            } catch (th: Throwable) {
                wrapped = io.flutter.plugins.webviewflutter.p_2.a(th)
            }
            reply.reply(wrapped)
        }
    }

    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        val buffer = outputBuffer as CueBuffer
        val decoder = target as CueDecoder
        // Clearing first means that a buffer taken again from availableBuffers starts empty.
        buffer.clear()
        decoder.availableBuffers.add(buffer)
    }
}
