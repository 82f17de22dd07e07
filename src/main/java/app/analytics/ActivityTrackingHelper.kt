package app.analytics

/** Written from its callers: tells the owner's activity tracker (ForegroundMemoryMonitor) of the user's activity. */
internal object ActivityTrackingHelper {
    fun trackActivity(owner: TrackerOwner) = owner.activityTracker.trackActivity()
}
