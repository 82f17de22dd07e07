/*
 * Adapts one held object to four callback interfaces, each entry point casting a to the single
 * type it needs, so an instance serves only the interface its a was built for and the other entry
 * points throw ClassCastException.
 */
package androidx.media3.session

import android.view.View
import com.google.android.material.search.SearchView
import events.ListenerEvent
import insets.ApplyInsetsListener
import insets.InsetsSnapshot
import io.flutter.plugins.webviewflutter.g0_2
import io.flutter.plugins.webviewflutter.p_2
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import app.lifecycle.AppStateMonitor
import app.lifecycle.ComponentCallbackRemover
import messaging.ChannelMessageHandler
import messaging.ChannelReply
import playback.PlaybackListener

class u5_2(@JvmField val a: Any?) : ListenerEvent, ApplyInsetsListener, ChannelMessageHandler, CompletableOnSubscribe {

  override fun invoke(obj: Any?) {
    (obj as PlaybackListener).onTrackSelectionParametersChanged((a as rf_2).E)
  }

  override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
    SearchView.a(a as SearchView, insets)
    return insets
  }

  /**
   * Expects a two-element list of an optional number and a text; replies with a one-element list
   * holding null on success, or with p_2.a's list for any thrown error.
   */
  override fun onMessage(message: Any?, reply: ChannelReply) {
    val api = a as g0_2
    var wrapped: ArrayList<Any?> = ArrayList()
    val args = message as ArrayList<*>
    val number = args[0] as Number?
    val text = args[1] as String?
    try {
      api.create(number?.toLong(), text)
      wrapped.add(0, null)
    } catch (e: Throwable) {
      wrapped = p_2.a(e)
    }
    reply.reply(wrapped)
  }

  override fun subscribe(emitter: CompletableEmitter) {
    val monitor = a as AppStateMonitor
    monitor.application.registerComponentCallbacks(monitor.componentCallbacks)
    // Cancellation hands the monitor to ComponentCallbackRemover, paired with the registration
    // above.
    emitter.setCancellable(ComponentCallbackRemover(monitor))
  }
}
