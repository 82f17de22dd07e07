/*
 * A closeable that queues its own setup function when it is constructed. Its close is recorded as
 * a CLOSE_TRIGGER API call that runs CloseTrackerAction.
 */
package app.analytics

import app.lifecycle.ActivityTracker
import app.media.tracking.TrackerCloseable
import app.metrics.TrackedApiCall

internal class QueuedCloseable(val metricTracker: DelegatingTracker,
    val acivityTracker: ActivityTracker, functionQueue: FunctionQueue,
    func: (SdkComponent) -> Unit): TrackerCloseable
{
    init {
        functionQueue.queueFunction(QueuedCloseableSetup(this, func))
    }

    // CloseTrackerAction sets this back to null after closing it.
    var delegate: TrackerCloseable? = null
    var closed = false

    override fun close() {
        metricTracker.trackApiCall(
            TrackedApiCall.CLOSE_TRIGGER,
            CloseTrackerAction(this)
        )
    }
}
