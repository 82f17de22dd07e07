/*
 * Holds one captured object and implements four callbacks, each casting that object to the type it
 * needs.
 */
package androidx.media3.session

class h5_2(val captured: Any) :
  n2.x_2,
  com.uber.rxdogtag.z_2,
  p.a_2,
  w40.d_2 {
  override fun apply(arg: Any?): Any? = (captured as Function1<List<*>, List<*>>).invoke(arg as List<*>)

  override fun c(t: Throwable) {
    val target = captured as com.uber.rxdogtag.m_2
    // Passes the throwable on together with the two fields of the captured target and the label
    // "onSuccess".
    com.uber.rxdogtag.a0_2.b(target.b, target.a, t, "onSuccess")
  }

  override fun invoke(it: Any?) =
    (it as k2.i1_2).onRepeatModeChanged(
      /* repeatMode = */ (captured as rf_2).h,
    )

  override fun reply(arg: Any?) {
    // the reply itself is ignored
    captured as io.flutter.plugins.webviewflutter.u_2
  }
}
