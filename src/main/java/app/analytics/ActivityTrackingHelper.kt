package app.analytics

/** Tells the host's or owner's activity tracker of the user's activity. */
internal object ActivityTrackingHelper {
    fun trackActivity(host: MediaTrackerImpl) = host.activityTracker.trackActivity()
    fun trackActivity(owner: TrackerOwner) = owner.activityTracker.trackActivity()
}
