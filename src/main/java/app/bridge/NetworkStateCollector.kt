/*
 * Flow collector that hands each connectivity boolean to the music player view model's network
 * state observer.
 */
package app.bridge

import ch.valneZa.i20Min.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) =
        activity.musicPlayerViewModel.networkStateChangeObserver.onChanged(value)
}
