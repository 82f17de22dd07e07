package androidx.media3.session

import ch.valneZa.design.view.EditSpinner
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import java.util.ArrayList
import java.util.HashMap

/**
 * Implements a volume callback, a hide-keyboard hook and a message handler. kind picks one of two
 * channel protocols: map-shaped pause replies or list-shaped list replies.
 */
class k5_2(
  val captured: Any,
  val kind: Int,
) : n2.x_2, w40.c_2, c8.e_2 {
  override fun invoke(it: Any?) = (it as k2.i1_2).onVolumeChanged(/* volume = */ (captured as rf_2).n)

  override fun onMessage(
    message: Any?,
    result: w40.d_2,
  ) {
    when (kind) {
      1 -> {
        val api = captured as f50.b_2
        // Success replies with a map holding "result" mapped to null, and failure with "error"
        // mapped to the wrapped exception. Only Exception is caught, so an Error thrown by pause
        // propagates and no reply is sent.
        val response =
          try {
            api.pause(f50.a_2.f_2.a(message as HashMap<String, Any>))
            HashMap<String, Any?>().apply {
              put("result", null)
            }
          } catch (e: Exception) {
            HashMap<String, Any?>().apply {
              put("error", f50.a_2.a(e))
            }
          }
        result.reply(response)
      }
      else -> {
        val api = captured as io.flutter.plugins.webviewflutter.x_2<*>
        // A null key is passed to list unchanged.
        val key = (message as ArrayList<*>)[0] as String?
        val wrapped: MutableList<Any?> =
          try {
            // The result of list is placed at index 0 of a one-element list; any throwable becomes
            // the wrapper's list instead.
            ArrayList<Any?>().apply { add(0, api.list(key)) }
          } catch (exception: Throwable) {
            io.flutter.plugins.webviewflutter.p_2.a(exception)
          }
        result.reply(wrapped)
      }
    }
  }

  override fun onShow() {
    (captured as EditSpinner).hideSoftInput()
  }
}
