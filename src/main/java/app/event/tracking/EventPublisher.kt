package app.event.tracking

import java.util.concurrent.ConcurrentHashMap
import com.welredor.android.metrics.Metrics
import app.event.db.EventDao
import app.sdk.engine.isClientError
import app.sdk.engine.isOk
import app.identity.DebugActionRecorder
import app.sdk.logging.Logger
import app.sdk.core.ConfigProvider
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.MetricTracker
import com.welredor.android.event.api.EventApi
import com.welredor.android.common.model.RequestError
import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.api.model.TrackEventBody
import com.welredor.android.event.db.model.EventEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers

internal class EventPublisher(
        private val api: EventApi,
        internal val eventDao: EventDao,
        internal val networkErrorHandler: NetworkErrorHandler,
        internal val metricTracker: MetricTracker,
        internal val logger: Logger,
        private val configProvider: ConfigProvider,
        internal val debugActionRecorder: DebugActionRecorder,
        internal val scope: CoroutineScope
) {

  internal fun publishEvents(): Completable {
    // Ids of events in batches still in flight. The filter below skips these so that overlapping
    // batches never send the same event twice. The query thread adds to it while the network
    // thread removes from it, so it is a concurrent set, and the query gets a copy.
    val enqueuedIds: MutableSet<Long> = ConcurrentHashMap.newKeySet()
    return eventDao
      .countUnpublishedEvents()
      .withLatestFrom(configProvider.getConfiguration().toFlowable(BackpressureStrategy.LATEST))
      .distinctUntilChanged()
      .debounce(PublishDebounceSelector)
      .filter { (count, _) -> count > 0 }
      .flatMapCompletable { (_, config) ->
        eventDao
          .getUnpublishedEvents(config.batchSize, enqueuedIds.toSet())
          .filter { enqueuedIds.add(it.id) }
          .toList()
          .flatMapCompletable { unpublishedEvents ->
            if (unpublishedEvents.isEmpty()) return@flatMapCompletable Completable.complete()

            Single
              .just(unpublishedEvents)
              .map { mapToTrackEventBodies(it) }
              .flatMap { entities ->
                logger.v { PublishBatchLogLambda(entities)() }

                debugActionRecorder.record(TrackEvents(entities))

                api.trackEvent(entities)
              }
              // Network errors (a request within the jitter among them) and server errors are retried.
              .compose(networkErrorHandler.retryWhenConnected())
              .doOnSuccess { responses ->
                logger.v { EventsSummaryMessage(unpublishedEvents)(responses) }
                metricTracker.trackMetric(Metrics.eventsBatchSizeTotal(unpublishedEvents.size))
                unpublishedEvents.forEachIndexed { index, entity ->
                  metricTracker.countTrackSucceeded(entity.name)
                  // Responses are matched by position, so one response must come back per body, in
                  // request order. The write runs at once in the SDK's scope, so close() waits for it
                  // and no write follows close().
                  scope.launch(Dispatchers.Unconfined) { processEventResponse(entity, responses[index]) }
                }
              }
              .doOnError {
                // A client error marks the batch INVALID; network and server errors only count it.
                EventBatchErrorHandler(this, unpublishedEvents)(it)
                unpublishedEvents.forEach { metricTracker.countTrackFailed(it.name) }
              }
              .ignoreElement()
              .doFinally { enqueuedIds.removeAll(unpublishedEvents.map { it.id }) }
              .onErrorComplete()
          }
          // Not on the debounce timer's thread: a timer of 0 ms can be cancelled after it fired,
          // and that interrupts its thread, failing the query or the request under way.
          .subscribeOn(Schedulers.io())
      }
  }

  /**
   * Stores the server id and time of a tracked event, or marks the event as invalid when the
   * request for it failed.
   */
  internal fun processEventResponse(
    eventEntity: EventEntity,
    response: TrackBatchEventResponse
  ) {
    val body = response.response
    when {
      body != null -> {
        val trackEventResponse = body
        val id = eventEntity.id
        val timestamp = trackEventResponse.time
        val code = response.code
        // An OK status stores the server id, a failure that is not a client error stores
        // "UNPUBLISHED", and a client error stores "INVALID".
        val serverId = when {
          code.isOk -> trackEventResponse.id
          !code.isClientError -> "UNPUBLISHED"
          else -> "INVALID"
        }

        eventDao.setWelredorIdAndTime(id, timestamp, serverId)
      }
      else -> {
        val error = response.error ?: RequestError(response.code, null)
        logger.i { EventPublishErrorMessage(eventEntity, error)() }

        // No server time is available here, so the event's own time is kept.
        eventDao.setWelredorIdAndTime(eventEntity.id, eventEntity.time, "INVALID")
      }
    }
  }

  internal fun mapToTrackEventBodies(
      unpublishedEvents: List<EventEntity>
  ): List<TrackEventBody> =
    unpublishedEvents.map { event ->
      TrackEventBody(
          user = event.userId ?: throw IllegalStateException("userId is null"),
          event = event.name,
          time = event.time,
          sessionId = event.sessionId ?: throw IllegalStateException("sessionId is null"),
          properties = event.properties,
          cohorts = event.segments.mapNotNull { it.toIntOrNull() },
          segments = event.segments,
          clientContext = event.viewId
      )
    }
}
