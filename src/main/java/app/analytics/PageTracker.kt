/*
 * Represents one page view. Construction gives it a random view id, builds a PageViewTracker from
 * the owner's recorders, providers and config, registers it with the owner, logs a Pageview event
 * and queues the start of aggregation. Each later call (track, pause, resume, close, percentage
 * update) is wrapped by the owner's metric tracker as a named API call around a queued action.
 * Every method casts the owner to PageTrackerManager, so the owner must be one.
 */
package app.analytics

import android.net.Uri
import alias.publish.QueueTrackerResume
import app.lifecycle.ForegroundMemoryMonitor
import app.media.tracking.PageViewTracker
import app.sdk.webview.ApiCall
import com.welredor.android.EventProperties
import java.util.Date
import java.util.UUID

internal class PageTracker constructor(
    private val tracker: TrackerOwner,
    properties: EventProperties?,
    title: String?,
    url: Uri,
    referrer: Uri?) : app.media.tracking.PageTracker {

    /**
     * A random UUID string fixed for this instance's life; it is given to the delegate and to the
     * pageview log message, which ties the two together.
     */
    internal val viewId = UUID.randomUUID().toString()

    val delegate: PageViewTracker

    init {
        with(tracker as PageTrackerManager) {
            delegate = PageViewTracker(
                viewId,
                clientContextRecorder = clientContextRecorder,
                clientContextProvider = clientContextProvider,
                eventTracker = ContextualEventTrackerImpl(eventTrackerSyntax),
                configProvider = configProvider,
                title = title,
                url = url,
                referrer = referrer,
                properties = properties,
                currentTimeFunc = { Date() })
            this.addNewPageTracker(delegate)
        }

        // Logging and activity tracking happen at once in the constructor, while the start of
        // aggregation is only queued on the owner's function queue.
        logPageEventAndTrackActivity(viewId, "Pageview", properties)

        (tracker as PageTrackerManager).functionQueue.queueFunction(AggregationStarter(this, tracker))
    }

    /**
     * Writes an info log entry built lazily from the view id, event name and properties, then
     * marks activity on the owner's activity tracker, which must be a ForegroundMemoryMonitor.
     */
    private fun logPageEventAndTrackActivity(viewId: String, event: String, properties: EventProperties?) {
        with(tracker as PageTrackerManager) {
            logger.i(message = PageEventLogMessage(viewId, event, properties))
            (activityTracker as ForegroundMemoryMonitor).trackActivity()
        }
    }

    override fun track(eventName: String) {
        // Tracks the event with null properties.
        this.track(eventName, null)
    }

    override fun track(eventName: String, properties: EventProperties?) {
        with(tracker as PageTrackerManager) {
            metricTracker.trackApiCall(
                ApiCall.TRACK_EVENT_PAGE_TRACKER,
                TrackEventAction(tracker, this@PageTracker, eventName, properties))
        }
    }

    override fun pause() {
        with(tracker as PageTrackerManager) {
            // Pause and resume share QueueTrackerResume and differ only in its first argument: 0
            // here and 1 in resume.
            metricTracker.trackApiCall(
                ApiCall.PAUSE_PAGE_TRACKER,
                QueueTrackerResume(0, tracker, this@PageTracker))
        }
    }

    override fun resume() {
        with(tracker as PageTrackerManager) {
            metricTracker.trackApiCall(
                ApiCall.RESUME_PAGE_TRACKER,
                QueueTrackerResume(1, tracker, this@PageTracker))
        }
    }

    override fun close() {
        with(tracker as PageTrackerManager) {
            // Closing goes through the same metric-wrapped, queued path as the other calls.
            metricTracker.trackApiCall(
                ApiCall.CLOSE_PAGE_TRACKER,
                QueueTrackerClose(this@PageTracker, tracker))
        }
    }

    override fun updatePercentageViewed(pv: Float) {
        with(tracker as PageTrackerManager) {
            metricTracker.trackApiCall(
                ApiCall.UPDATE_VIEWED_PAGE_TRACKER,
                VideoPercentageQueueAction(tracker, this@PageTracker, pv))
        }
    }
}
