/*
 * Removes a tracker from the registry's active trackers by assigning a new collection built with
 * minus.
 */
package app.event.tracking

import kotlinx.coroutines.CoroutineScope

internal class SegmentRemoveJob(private val holder: ActiveTrackerRegistry, private val segment: ActiveTracker) {
    suspend fun CoroutineScope.removeSegment() {
        holder.activeTrackers.value = holder.activeTrackers.value - segment
    }
}
