/*
 * Helpers that pass an SdkComponent receiver function to the function queue of an SdkCore or a
 * MediaTrackerImpl.
 */
package app.analytics

internal object FunctionQueueUtils {
    fun queueFunction(
        repository: SdkCore,
        func: SdkComponent.() -> Unit
    ) = repository.functionQueue.queueFunction(func)

    fun queueFunction(host: MediaTrackerImpl, func: SdkComponent.() -> Unit) = host.functionQueue.queueFunction(func)
}
