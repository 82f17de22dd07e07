/*
 * A Callable that, when called, completes the SDK function queue with the given component.
 */
package app.analytics

import java.util.concurrent.Callable

internal class QueueCompletionTask(sdk: SdkCore, sdkComponent: SdkComponent) : Callable<Unit> {

    private val sdk: SdkCore = sdk
    private val sdkComponent: SdkComponent = sdkComponent

    override fun call() {
        sdk.functionQueue.completeQueue(sdkComponent)
    }
}
