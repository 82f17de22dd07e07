/*
 * Wraps one captured object for an ad view hook, an audio attributes callback, an integer setting
 * read over a message channel, and a Boolean reply.
 */
package androidx.media3.session

import tv.melsadex.sdk.renderer.InReadAdView

class l6_2(val captured: Any) :
  n2.x_2,
  w40.c_2,
  w40.d_2,
  jc0.e_2 {
  override fun a() = InReadAdView.a(captured as InReadAdView)

  override fun invoke(it: Any?) =
    (it as k2.i1_2).onAudioAttributesChanged(
      /* audioAttributes = */ (captured as j7_2).a_5.o,
    )

  override fun onMessage(
    message: Any?,
    result: w40.d_2,
  ) {
    val api = captured as e50.k_2
    val args = message as List<*>
    val key = args[0] as String
    val options = args[1] as e50.o_2
    // The reply holds the stored integer for the key at index 0 with the options at index 1, or
    // the wrapped error if getInt throws.
    val values =
      try {
        listOf(
          api.getInt(
            /* key = */ key,
            /* options = */ options,
          ),
        )
      } catch (e: Throwable) {
        e50.g_2.`_access$wrapError`(e)
      }
    result.reply(values)
  }

  /**
   * Casts the argument to Boolean?, so a non-null value of another type throws.
   */
  override fun reply(arg: Any?) {
    (captured as io.flutter.plugins.webviewflutter.l0_2).reply(arg as Boolean?)
  }
}
