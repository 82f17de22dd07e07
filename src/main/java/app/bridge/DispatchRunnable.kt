package app.bridge

import ch.valneZa.i20Min.MainActivity

/**
 * `Runnable` that either shows the full screen prompt of a `MainActivity`
 * or runs the ObleNo `c_2.a` action, depending on [kind].
 */
internal class DispatchRunnable(
  private val target: Any,
  // 0 -> MainActivity full screen prompt
  // other -> c_2.a(c_2) (ObleNo)
  private val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      // target must match kind: a MainActivity for 0, a c_2 otherwise; a mismatch throws
      // ClassCastException.
      0 -> (target as MainActivity).fullScreenPromptManager.displayFullScreenPromptIfRequired()
      else -> com.obleno.interactivead.h.`c_2`.`a`(target as com.obleno.interactivead.h.`c_2`)
    }
  }
}
