/*
 * Keeps one active page tracker for the SDK and exposes SDK core services to trackers through
 * TrackerOwner. Adding a tracker closes the one before it. A tracker that reports itself closed
 * clears the slot only if it is still the active one, so a late close from a replaced tracker
 * leaves the newer tracker in place. Both changes lock on this instance.
 */
package app.analytics

import app.lifecycle.ForegroundMemoryMonitor
import app.clientinfo.ClientContextRecorder
import app.clientinfo.ClientContextProvider
import app.sdk.core.ConfigManager
import app.event.tracking.ShouldPublishTransitionEventsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import app.sdk.logging.Logger
import app.media.tracking.PageTracker

internal class PageTrackerManager(sdk: SdkCore) : TrackerOwner {
    override val activityTracker: ForegroundMemoryMonitor = sdk.appTracker
    override val logger: Logger = sdk.logger
    val functionQueue: FunctionQueue = sdk.functionQueue
    val metricTracker: DelegatingTracker = sdk.metricTrackerWrapper
    val eventTrackerSyntax: SdkCore = sdk
    val configProvider: ConfigManager = sdk.configProvider
    val clientContextRecorder: ClientContextRecorder = sdk.clientContextProvider
    override val clientContextProvider: ClientContextProvider = sdk.clientContextProvider
    /**
     * This scope runs on IO, and its job is a child of the SDK scope's job, so cancelling the SDK
     * scope also cancels work started here.
     */
    override val coroutineScope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + Job(sdk.sdkScope.coroutineContext.job))
    override val shouldPublishTransitionEventsProvider: ShouldPublishTransitionEventsProvider = sdk.shouldPublishTransitionEventsProvider
    override val trackerType: TrackerType = TrackerType.PAGE

    var activePageTracker: PageTracker? = null

    override fun addNewPageTracker(tracker: PageTracker) {
        synchronized(this) {
            // Close existing tracker if its being tracked, as we should only be tracking one at a time
            activePageTracker?.close()
            if (activePageTracker != null) logger.d(message = ClosedTrackerMessage)
            activePageTracker = tracker
        }
    }

    override fun queueFunction(func: (SdkComponent) -> Unit) = functionQueue.queueFunction(func)

    /**
     * Closes the active tracker if there is one but does not clear activePageTracker itself.
     */
    override fun close() = activePageTracker?.close().let { Unit }

    override fun onPageTrackerClosed(tracker: PageTracker) {
        synchronized(this) {
            if (tracker == activePageTracker) {
                activePageTracker = null
            }
        }
    }
}
