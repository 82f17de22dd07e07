/*
 * Holds one captured object and implements several callbacks, each casting that object to the type
 * it needs. The message handler replies with a one-element list on success or with the error
 * wrapper's list on failure.
 */
package androidx.media3.session

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.search.SearchBar
import java.util.ArrayList

class g5_2(val captured: Any) :
  n2.x_2,
  j1.e_2,
  GoogleMap.OnInfoWindowClickListener,
  p.a_2,
  w40.c_2 {
  /**
   * Builds a new list by applying the captured function to each element; for example, [1, 2] with
   * a doubling function gives [2, 4].
   */
  override fun apply(arg: Any?): Any? = (arg as List<*>).map(captured as (Any?) -> Any?)

  override fun invoke(it: Any?) =
    (it as k2.i1_2).onPlaybackParametersChanged(
      /* playbackParameters = */ (captured as rf_2).g,
    )

  override fun onInfoWindowClick(marker: Marker) {
    // no action on info window clicks
    captured as cz.l_2
  }

  override fun onMessage(message: Any?, reply: w40.d_2) {
    val api = captured as io.flutter.plugins.webviewflutter.t_2
    // Only the first element of the message is read; null is passed on as null, and any other
    // number is widened to Long.
    val number = (message as ArrayList<*>)[0] as Number?
    val wrapped: MutableList<Any?> =
      try {
        api.onCustomViewHidden(number?.toLong())
        // The reply is sent in both cases: a list holding one null on success, or whatever the
        // wrapper builds from the throwable.
        ArrayList<Any?>().apply { add(0, null) }
      } catch (exception: Throwable) {
        io.flutter.plugins.webviewflutter.p_2.a(exception)
      }
    reply.reply(wrapped)
  }

  override fun onTouchExplorationStateChanged(it: Boolean) {
    (captured as SearchBar).isFocusableInTouchMode = it
  }
}
