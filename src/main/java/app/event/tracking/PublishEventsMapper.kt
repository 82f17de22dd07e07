/*
 * Pairs each event in a batch with the response at the same position and hands each pair to
 * TrackResponseHandler.
 */
package app.event.tracking

import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

internal class PublishEventsMapper(
    private val repository: EventPublisher,
    private val events: List<EventEntity>
) : (List<TrackBatchEventResponse>) -> Observable<*> {
    override fun invoke(responses: List<TrackBatchEventResponse>) = Observables
        .zip(Observable.fromIterable(events), Observable.fromIterable(responses))
        .doOnNext(TrackResponseHandler(repository))
}
