/*
 * Completes the core's function queue, then registers alias providers, both with null.
 */
package app.analytics

import java.util.concurrent.Callable

internal class QueueCompletionTask2(
    private val sdk: SdkCore
) : Callable<Unit> {
    override fun call() {
        sdk.functionQueue.completeQueue(null)
        sdk.registerAliasProviders(null)
    }
}
