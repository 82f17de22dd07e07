/*
 * Runs one event batch through the engine under measurement. The batch's events and session id go
 * into an EventProcessingTask that the metric tracker times, and EventsProcessedMetric builds the
 * resulting metric. A memory reading is taken once the timing call returns.
 */
package app.event.tracking

import batch.EventBatch
import com.welredor.android.engine.EngineEventTracker
import app.sdk.webview.trackMemory
import app.sdk.webview.trackTime

internal class EventTimeTracker(
    private val tracking: EventProcessor,
    private val tracker: EngineEventTracker
) : (EventBatch) -> Unit {
    override fun invoke(eventBatch: EventBatch) {
        tracking
            .metricTracker
            .trackTime(
                EventProcessingTask(
                    tracker,
                    eventBatch.events,
                    tracking,
                    eventBatch.sessionId
                ),
                EventsProcessedMetric
            )
        tracking
            .metricTracker
            .trackMemory()
    }
}
