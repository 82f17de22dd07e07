/*
 * Serves as a player-error listener event and as a channel handler whose behaviour a selects, with
 * b cast to the type each path needs.
 */
package androidx.media3.session

import events.ListenerEvent
import io.flutter.plugins.webviewflutter.p_2
import io.flutter.plugins.webviewflutter.x0_2
import messaging.ChannelMessageHandler
import messaging.ChannelReply
import playback.PlaybackError
import playback.PlaybackListener
import sharedprefs.PigeonErrors
import sharedprefs.PigeonOptions
import sharedprefs.SharedPreferencesStore

class u6_2(@JvmField val b: Any?, @JvmField val a: Int) : ListenerEvent, ChannelMessageHandler {

  override fun invoke(obj: Any?) {
    (obj as PlaybackListener).onPlayerError(b as PlaybackError)
  }

  @Suppress("UNCHECKED_CAST")
  override fun onMessage(message: Any?, reply: ChannelReply) {
    // An a of 1 writes a string list through the preferences store; every other value calls
    // x0_2.create with two optional numbers converted to Long.
    when (a) {
      1 -> {
        val store = b as SharedPreferencesStore
        val args = message as List<Any?>
        val key = args[0] as String
        val values = args[1] as List<String>
        val options = args[2] as PigeonOptions
        // Success replies with a one-element list holding null; any throwable is wrapped and sent
        // as the reply instead of escaping to the channel.
        val wrapped: List<Any?> = try {
          store.setStringList(key, values, options)
          listOf(null)
        } catch (e: Throwable) {
          PigeonErrors.wrapError(e)
        }
        reply.reply(wrapped)
      }
      else -> {
        val api = b as x0_2
        var wrapped: ArrayList<Any?> = ArrayList()
        val args = message as ArrayList<*>
        val first = args[0] as Number?
        val second = args[1] as Number?
        try {
          api.create(first?.toLong(), second?.toLong())
          wrapped.add(0, null)
        } catch (e: Throwable) {
          wrapped = p_2.a(e)
        }
        reply.reply(wrapped)
      }
    }
  }
}
