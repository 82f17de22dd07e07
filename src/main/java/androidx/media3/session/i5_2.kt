/*
 * Holds one captured object and implements three callbacks: it maps a list, reports shuffle mode,
 * and handles a create request over a message channel.
 */
package androidx.media3.session

class i5_2(val captured: Any) :
  n2.x_2,
  p.a_2,
  w40.c_2 {
  /**
   * Runs each element through the captured mapper's apply and returns the results in the same
   * order.
   */
  override fun apply(arg: Any?): Any? = (arg as List<*>).map((captured as p.a_2)::apply)

  override fun invoke(it: Any?) =
    (it as k2.i1_2).onShuffleModeEnabledChanged(
      /* shuffleModeEnabled = */ (captured as rf_2).i,
    )

  override fun onMessage(
    message: Any?,
    reply: w40.d_2,
  ) {
    val api = captured as io.flutter.plugins.webviewflutter.v_2<*>
    val number = (message as ArrayList<*>)[0] as Number?
    val wrapped: MutableList<Any?> =
      try {
        // A null first element passes null to create; on success the reply is a list holding one
        // null, and on any throwable it is the wrapper's list.
        api.create(number?.toLong())
        ArrayList<Any?>().apply { add(0, null) }
      } catch (throwable: Throwable) {
        io.flutter.plugins.webviewflutter.p_2.a(throwable)
      }
    reply.reply(wrapped)
  }
}
