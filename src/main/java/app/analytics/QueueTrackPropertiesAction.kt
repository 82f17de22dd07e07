package app.analytics

import com.welredor.android.EventProperties

internal class QueueTrackPropertiesAction(val holder: MediaTrackerHost, val service: MediaTrackerImpl, val key: String, val properties: EventProperties?) : () -> Unit {
    override fun invoke() {
        val action = TrackNamedEventAction(service, key, properties)
        // holder must be a MediaTrackerHostImpl, otherwise the cast throws ClassCastException.
        FunctionQueueUtils.queueFunction(holder as MediaTrackerHostImpl, action)
    }
}
