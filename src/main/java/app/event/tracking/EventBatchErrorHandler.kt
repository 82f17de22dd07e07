/*
 * Reacts to a failed upload of an event batch according to the error type. It marks each event
 * record "INVALID" through the publisher's DAO, reports the batch size as a no-response metric, or
 * does both.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.metrics.Metrics
import app.sdk.engine.isClientError
import retrofit2.HttpException
import java.io.IOException

internal class EventBatchErrorHandler(
    private val uploader: EventPublisher,
    private val events: List<EventEntity>
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // Client errors and unexpected failures mark the batch invalid; only non-client failures count as unanswered.
        when {
            // HTTP errors whose code counts as a client error rewrite every event in the batch
            // with the marker and record no metric.
            error is HttpException && error.code().isClientError -> {
                events
                    .forEach { event ->
                        uploader.eventDao.setWelredorIdAndTime(
                            event.id,
                            event.time,
                            "INVALID"
                        )
                    }
            }
            // IO failures and the remaining HTTP errors leave stored events untouched; a batch of
            // 3 events records eventBatchSizeNoResponseTotal(3).
            error is IOException || error is HttpException -> {
                uploader.metricTracker.trackMetric(Metrics.eventBatchSizeNoResponseTotal(events.size))
            }
            else -> {
                // Any other throwable takes both actions, invalidating the events and counting the
                // batch as unanswered.
                events
                    .forEach { event ->
                        uploader.eventDao.setWelredorIdAndTime(
                            event.id,
                            event.time,
                            "INVALID"
                        )
                    }
                uploader.metricTracker.trackMetric(Metrics.eventBatchSizeNoResponseTotal(events.size))
            }
        }
    }
}
