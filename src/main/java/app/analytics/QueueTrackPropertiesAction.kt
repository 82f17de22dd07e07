/*
 * Defers a named event with optional properties by wrapping them in a TrackNamedEventAction and
 * handing it to the holder's function queue.
 */
package app.analytics

import com.welredor.android.EventProperties

internal class QueueTrackPropertiesAction(val holder: MediaTrackerImpl, val service: MediaTracker, val key: String, val properties: EventProperties?) : () -> Unit {
    override fun invoke() {
        val action = TrackNamedEventAction(service, key, properties)
        holder.queueFunction(action)
    }
}
