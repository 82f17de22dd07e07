/*
 * On subscribe, registers a ConnectivityReceiver for connectivity broadcasts and then emits the
 * current state read from the owner's ConnectivityManager.
 */
package app.sdk.network

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Handles observing the status of the connection via registering a receiver
 * */
class ConnectivityObservable(
  private val owner: ConnectivityMonitor,
  private val context: Context
) : ObservableOnSubscribe<ConnectionState> {

  override fun subscribe(emitter: ObservableEmitter<ConnectionState>) {
    val broadcastReceiver = ConnectivityReceiver(emitter, owner)
    val filter = IntentFilter(CONNECTIVITY_ACTION)
    context.registerReceiver(broadcastReceiver, filter)

    val receiverCanceller = ReceiverCanceller(context, broadcastReceiver, owner)
    // The cancellable is set right after registration, so disposing the subscription unregisters
    // the receiver through ReceiverCanceller.
    emitter.setCancellable(receiverCanceller)

    // Emits the current state up front so subscribers do not wait for the next broadcast.
    if (!emitter.isDisposed) {
      emitter.onNext(ConnectivityMonitor.connectionStateOf(owner.connectivityManager))
    }
  }

}
