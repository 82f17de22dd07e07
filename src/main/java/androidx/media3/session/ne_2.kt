/*
 * Binds one captured target to callbacks from several sources: a session command, player state
 * events, location updates, channel messages and an interstitial display request. Only onMessage
 * reads kind. Kind 2 stores an integer preference, and every other kind sets a web view's
 * synchronous JS confirm reply.
 */
package androidx.media3.session

import android.location.Location
import ch.brivetro.digital.location.LocationManager
import ch.brivetro.digital.location.PhoneOnlyLocationTracker
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import exo.EventListener
import exo.PlaybackInfo
import exoutil.Event
import messaging.MessageHandler
import messaging.MessageReply
import org.prebid.mobile.rendering.views.AdViewManager
import sharedprefs.PigeonUtils
import sharedprefs.PreferencesApi
import sharedprefs.PrefsOptions

public class ne_2(
    @JvmField public val target: Any,
    @JvmField public val kind: Int
) : jf_2<Any?, pa_2>, PhoneOnlyLocationTracker.OnLocationChanged, MessageHandler<Any?>, Event<Any?>,
    AdViewManager.AdViewManagerInterstitialDelegate {

    override fun c(session: pa_2, controller: d9_2, sequence: Int): Any? {
        val future: ListenableFuture<Void>
        // Both branches return an already completed void future. Only when session.j() is false
        // are hf_2.a and kf_2.i called, the latter with the sequence and hg_2(0).
        if (session.j()) {
            future = Futures.immediateVoidFuture()
        } else {
            val t = session.t
            (target as hf_2).a(t, controller)
            kf_2.i(controller, sequence, hg_2(0))
            future = Futures.immediateVoidFuture()
        }
        return future
    }

    override fun invoke(o: Any?) {
        val listener = o as EventListener
        val info = target as PlaybackInfo
        listener.onPlayerStateChanged(info.playWhenReady, info.playbackState)
    }

    override fun onLocationChanged(location: Location) {
        LocationManager.handleLocation(target as LocationManager, location)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: MessageReply<Any?>) {
        if (kind == 2) {
            val prefs = target as PreferencesApi
            val args = message as List<Any?>
            val key = args[0] as String
            val rawValue = args[1]
            // The value is accepted as either Int or Long, and an Int is widened. For example, 42
            // as an Int becomes 42L before setInt.
            val value: Long = if (rawValue is Int) rawValue.toLong() else rawValue as Long
            val options = args[2] as PrefsOptions
            val replyList: List<Any?> = try {
                prefs.setInt(key, value, options)
                listOf(null)
            } catch (error: Throwable) {
                PigeonUtils.wrapError(error)
            }
            reply.reply(replyList)
        } else {
            val api = target as io.flutter.plugins.webviewflutter.n0_2
            var wrapped = ArrayList<Any?>()
            val args = message as ArrayList<*>
            // Identifier and value may each be null. The reply is [null] on success or the list
            // p_2.a builds from the error.
            val identifier = args[0] as Number?
            val value = args[1] as Boolean?
            try {
                api.setSynchronousReturnValueForOnJsConfirm(identifier?.toLong(), value)
                wrapped.add(0, null)
            } catch (th: Throwable) {
                wrapped = io.flutter.plugins.webviewflutter.p_2.a(th)
            }
            reply.reply(wrapped)
        }
    }

    override fun showInterstitial() {
        (target as AdViewManager).show()
    }
}
