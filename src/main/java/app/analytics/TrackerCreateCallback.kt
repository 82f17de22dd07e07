package app.analytics

import app.media.tracking.VideoPlayerHost

/**
 * Holds the tracker until invoked, then passes it to onTrackerCreate.
 */
internal class TrackerCreateCallback(private val tracker: VideoPlayerHost) : () -> Unit {
    override fun invoke() {
        TrackerCallbacks.onTrackerCreate(tracker)
    }
}
