package app.analytics

import app.event.tracking.ActiveTracker

/**
 * A host's open tracker stands in the SDK's registry of active trackers (one per tracker kind)
 * from its creation to its close.
 */
internal object TrackerLifecycle {
    private fun active(host: MediaTrackerImpl) =
        ActiveTracker(host.trackerType.name, host.shouldPublishTransitionEventsProvider)

    fun onTrackerCreate(host: MediaTrackerImpl) = host.shouldPublishTransitionEventsProvider.addActiveTracker(active(host))

    fun onTrackerClose(host: MediaTrackerImpl) = host.shouldPublishTransitionEventsProvider.removeActiveTracker(active(host))
}
