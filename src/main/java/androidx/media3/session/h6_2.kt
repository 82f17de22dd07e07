/*
 * Implements several callbacks over one captured object: it sets playlist metadata, clears a video
 * surface, removes an observer, reads a boolean setting over a message channel, and sends an empty
 * reply.
 */
package androidx.media3.session

import android.os.RemoteException

class h6_2(val captured: Any) :
  c6_2,
  n2.j_2,
  w40.c_2,
  f0.j_2,
  w40.d_2 {
  override fun accept(it: Any?) {
    (it as xf_2).setPlaylistMetadata(captured as k2.w0_2)
  }

  @Throws(RemoteException::class)
  override fun b(
    target: g0_2,
    seq: Int,
  ) {
    // Passing null as the surface clears it for the controller's c.
    target.setVideoSurface((captured as i6_2).a.c, seq, /* surface = */ null)
  }

  override fun dispose() {
    val observer = captured as Function1<*, *>
    synchronized(f0.z_2.c) {
      // Unlike removal from h, removal from i is followed by advancing the global snapshot, and
      // that step runs after the lock is released.
      f0.z_2.i = f0.z_2.i.minus(observer)
    }
    f0.z_2.`_access$advanceGlobalSnapshot`()
  }

  override fun onMessage(
    message: Any?,
    result: w40.d_2,
  ) {
    val api = captured as e50.k_2
    val args = message as List<*>
    val key = args[0] as String
    val options = args[1] as e50.o_2
    // The message must hold a String key at index 0 and options at index 1, or the casts throw
    // before any reply. The reply holds the boolean, or the wrapped error if getBool throws.
    val values =
      try {
        listOf(api.getBool(key, options))
      } catch (e: Throwable) {
        e50.g_2.`_access$wrapError`(e)
      }
    result.reply(values)
  }

  override fun reply(arg: Any?) {
    (captured as io.flutter.plugins.webviewflutter.l0_2).reply(null)
  }
}
