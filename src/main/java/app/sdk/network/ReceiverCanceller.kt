/*
 * Unregisters the connectivity receiver when the subscription is cancelled.
 */
package app.sdk.network

import android.content.Context
import io.reactivex.functions.Cancellable

class ReceiverCanceller(
  private val context: Context,
  private val broadcastReceiver: ConnectivityReceiver,
  private val owner: ConnectivityMonitor
) : Cancellable {
  override fun cancel() {
    try {
      context.unregisterReceiver(broadcastReceiver)
    } catch (e: Exception) {
      // A failed unregister is reported to the owner's error logging instead of being thrown out
      // of cancel.
      owner.errorLogging.report("Error unregistering receiver", e)
    }
  }
}
