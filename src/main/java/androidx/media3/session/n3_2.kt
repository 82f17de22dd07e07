package androidx.media3.session

import android.os.RemoteException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Uses a captured executor to run a stored action tied to a completer, or adds a media item to a
 * target.
 */
class n3_2(
  val captured: Any,
  val arg: Any,
) : c6_2, h0.l_2 {
  override fun attachCompleter(
    completer: h0.j_2,
  ): Any? {
    // The flag becomes true when the completer is cancelled, and the task run on the executor
    // receives it together with the completer and the action.
    val completedOrCancelled = AtomicBoolean(false)
    completer.addCancellationListener({ completedOrCancelled.set(true) }, l6.m_2.INSTANCE)
    (captured as Executor).execute(
      l6.e1_2(
        completedOrCancelled,
        completer,
        arg as () -> Unit,
      ),
    )
    // Unit is returned as the completer's tag.
    return Unit
  }

  @Throws(RemoteException::class)
  override fun b(target: g0_2, seq: Int) {
    val controller = captured as j6_2
    // The item is converted with a(true) before it is sent with the controller's c and the
    // sequence number.
    val bundle = (arg as k2.u0_2).a(true)
    target.addMediaItem(controller.c, seq, bundle)
  }
}
