package androidx.media3.session

import android.os.HandlerThread

/**
 * Runs one of two actions chosen by kind: kind 0 quits the held HandlerThread, and any other kind
 * invalidates the menu of the held object.
 */
class ig_2(
  val arg0: Any,
  val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> {
        arg0 as HandlerThread
        arg0.quit()
      }
      else -> {
        arg0 as e.k_2
        arg0.invalidateMenu()
      }
    }
  }
}
