package app.analytics

/** Marks the user active through the host's session (written from its callers: the tree lacks it). */
internal object ActivityTrackingHelper {
    fun trackActivity(host: MediaTrackerImpl) = host.activityTracker.trackActivity()
}
