/*
 * Forwards connectivity changes to a NetworkStateCollector only while the activity is at least
 * STARTED; collect suspends for as long as collection runs.
 */
package app.bridge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import ch.valneZa.i20Min.MainActivity

class ConnectivityFlowCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.networkChangeReceiver.connectivityFlow
            .flowWithLifecycle(activity.lifecycle, Lifecycle.State.STARTED)
            .collect(NetworkStateCollector(activity))
    }
}
