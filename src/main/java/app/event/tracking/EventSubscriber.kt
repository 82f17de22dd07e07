package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import db.EventDao
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import logging.Logger2

internal class EventSubscriber(
    internal val logger: Logger2
) : EventProcessingStarter {
    /**
     * Errors go to ProcessingCallbackLambda kind 0, which logs them; after an error the
     * subscription receives nothing more.
     */
    override fun start(processedEventSource: Observable<List<EventEntity>>, eventDao: EventDao): Disposable =
        processedEventSource.subscribe(
            ProcessedEventsHandler(eventDao, this),
            ProcessingCallbackLambda(this, 0)
        )
}
