package app.event.tracking

import app.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** Writes what the query engine gave the processed events back to the events table. */
internal interface EventProcessingStarter {
    fun start(processedEventSource: Observable<List<EventEntity>>, eventDao: EventDao): Disposable
}
