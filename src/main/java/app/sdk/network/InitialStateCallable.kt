/*
 * When called, emits the owner's current connection state unless the emitter is already disposed.
 */
package app.sdk.network

import io.reactivex.ObservableEmitter
import java.util.concurrent.Callable

class InitialStateCallable(
  private val emitter: ObservableEmitter<ConnectionState>,
  private val owner: ConnectivityMonitor
) : Callable<Unit> {
  override fun call() {
    if (!emitter.isDisposed) {
      emitter.onNext(ConnectivityMonitor.connectionStateOf(owner.connectivityManager))
    }
  }
}
