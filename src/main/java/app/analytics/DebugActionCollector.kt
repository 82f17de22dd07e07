package app.analytics

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn

/**
 * Coroutine body that shares the debug actions in the SDK scope and collects
 * them into [collector].
 */
internal class DebugActionCollector(
    private val trackerContext: SdkCore,
    private val collector: FlowCollector<Any>,
) {
    suspend operator fun invoke() {
        // Eagerly starts sharing in sdkScope at once, and replay 1 hands late subscribers the
        // latest action.
        trackerContext.debugActionProvider.debugActions
            .shareIn(trackerContext.sdkScope, SharingStarted.Eagerly, 1)
            .collect(collector)
    }
}
