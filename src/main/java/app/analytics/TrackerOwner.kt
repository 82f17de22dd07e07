package app.analytics

import app.clientinfo.ClientContextProvider
import app.lifecycle.ForegroundMemoryMonitor
import app.event.tracking.ShouldPublishTransitionEventsProvider
import app.media.tracking.PageTracker
import app.sdk.logging.Logger
import kotlinx.coroutines.CoroutineScope

/** The kind of tracker an owner keeps. */
internal enum class TrackerType { PAGE, MEDIA }

/** Owns the SDK's open trackers of one kind: at most one page tracker is open at a time. */
internal interface TrackerOwner {
    val activityTracker: ForegroundMemoryMonitor
    val logger: Logger
    val clientContextProvider: ClientContextProvider
    val coroutineScope: CoroutineScope
    val shouldPublishTransitionEventsProvider: ShouldPublishTransitionEventsProvider
    val trackerType: TrackerType
    fun addNewPageTracker(tracker: PageTracker)
    fun close()
    fun onPageTrackerClosed(tracker: PageTracker)
    fun queueFunction(func: (SdkComponent) -> Unit)
    fun trackActivity() = activityTracker.trackActivity()
}
