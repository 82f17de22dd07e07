/*
 * Subscribes to processed event batches, handing each one to a ProcessedEventsHandler with the DAO
 * and logging a stream error through this logger.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import app.event.db.EventDao
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import app.sdk.logging.Logger

internal class EventSubscriber(
    internal val logger: Logger
) : EventProcessingStarter {
    /**
     * After an error the subscription ends, and disposing the returned handle stops all handling.
     */
    override fun start(processedEventSource: Observable<List<EventEntity>>, eventDao: EventDao): Disposable =
        processedEventSource.subscribe(
            ProcessedEventsHandler(eventDao, this),
            ProcessingCallbackLambda(this, 0)::invoke
        )
}
