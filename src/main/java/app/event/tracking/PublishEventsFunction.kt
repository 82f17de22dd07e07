/*
 * Publishes one batch of events and turns the outcome into a stream of per-event results. The
 * batch is mapped to request bodies and sent through the event API. Side-effect handlers then run
 * in chain order for pending-ID cleanup, error logging, developer messages and success or error
 * handling. Any error is replaced through EmptyMaybeOnError. On success, the response list is
 * paired with the events through PublishEventsMapper.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.util.LinkedHashSet

internal class PublishEventsFunction(
  private val repository: EventPublisher,
  private val pendingIds: LinkedHashSet<Long>
) : (List<EventEntity>) -> Flowable<*> {
    override fun invoke(events: List<EventEntity>): Flowable<*> {
        return repository.eventApi.trackEvents(
            false,
            repository.mapToTrackEventBodies(events)
        )
            .doOnEvent(RemoveEventsAction(pendingIds, repository, events))
            .compose(repository.networkErrorHandler.logError(errorMessageFunction = ErrorTrackingMessageFunction))
            .printDeveloperMessageOnError(repository.logger, "publishing events")
            .printDeveloperMessageOnSuccess(repository.logger, EventsSummaryMessage(events))
            .doOnError(EventBatchErrorHandler(repository, events))
            .doOnSuccess(PublishSuccessHandler(repository, events))
            .doOnError(ProcessingErrorHandler(repository, events))
            .toMaybe()
            .onErrorResumeNext(EmptyMaybeOnError)
            .flatMapObservable(PublishEventsMapper(repository, events))
            .toFlowable(BackpressureStrategy.ERROR)
    }
}
