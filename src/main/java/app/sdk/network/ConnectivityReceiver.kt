/*
 * A broadcast receiver that, for each intent it receives, reads the current state from the owning
 * monitor's ConnectivityManager and pushes it into the Rx emitter.
 */
package app.sdk.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.reactivex.ObservableEmitter

/** Emits the connection state on each connectivity broadcast. */
class ConnectivityReceiver(
    private val emitter: ObservableEmitter<ConnectionState>,
    private val owner: ConnectivityMonitor
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Skips emitting once the subscriber has gone.
        if (!emitter.isDisposed) {
            emitter.onNext(ConnectivityMonitor.connectionStateOf(owner.connectivityManager))
        }
    }
}
