/*
 * Adds a tracker to the registry's active trackers by assigning a new collection built with plus.
 */
package app.event.tracking

import kotlinx.coroutines.CoroutineScope

internal class SegmentAddJob(private val holder: ActiveTrackerRegistry, private val segment: ActiveTracker) {
    suspend fun CoroutineScope.addSegment() {
        holder.activeTrackers.value = holder.activeTrackers.value + segment
    }
}
