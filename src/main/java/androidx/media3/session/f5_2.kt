/*
 * Wraps one captured object and implements several single-method callbacks, each casting that
 * object to the type its callback needs. Calling a method whose cast does not fit the captured
 * object throws ClassCastException.
 */
package androidx.media3.session

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.common.collect.ImmutableList
import java.util.HashMap

class f5_2(val captured: Any) :
  n2.x_2,
  jf_2,
  GoogleMap.OnMarkerClickListener,
  p.a_2,
  w40.d_2 {
  override fun apply(arg: Any?): Any? = (captured as (List<*>) -> (List<*>)).invoke(arg as List<*>)

  override fun c(
    target: pa_2,
    info: d9_2,
    index: Int,
  ): Any? = target.l(info, captured as ImmutableList<*>)

  override fun invoke(it: Any?) =
    (it as k2.i1_2).onIsPlayingChanged(
      /* isPlaying = */ (captured as rf_2).v,
    )

  override fun onMarkerClick(marker: Marker): Boolean {
    val target = captured as cz.l_2
    // The click counts as handled (true) only when target.p is non-null; the marker is looked up
    // in the map at target.m.b, and a marker missing from it passes null to onClusterClick.
    return target.p?.let {
      it.onClusterClick((target.m.b as HashMap<*, *>)[marker] as az.a_2?)
      true
    } ?: false
  }

  /**
   * Only the cast runs here, so a captured object of another type still throws.
   */
  override fun reply(reply: Any?) {
    // the reply itself is ignored
    captured as io.flutter.plugins.webviewflutter.s_2
  }
}
