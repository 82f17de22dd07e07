/*
 * Queues a TrackPlainEventAction for the service, key and value; the cast throws unless the holder
 * is an AdEventEngineImpl.
 */
package app.analytics

internal class QueueTrackAction(val holder: SdkCore, val service: VideoAdTracker, val key: String, val value: String) : () -> Unit {
    override fun invoke() {
        val action = TrackPlainEventAction(service, key, value)
        FunctionQueueUtils.queueFunction(holder as AdEventEngineImpl, action)
    }
}
