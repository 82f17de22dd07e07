package app.event.tracking

import app.event.db.EventDao
import app.http.isClientError
import app.http.isOk
import app.identity.DebugActionRecorder
import app.logging.Logger
import app.sdk.core.ConfigProvider
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.MetricTracker
import com.welredor.android.event.api.EventApi
import com.welredor.android.event.api.model.TrackBatchEventResponse
import com.welredor.android.event.api.model.TrackEventBody
import com.welredor.android.event.db.model.EventEntity
import d7.w_2
import h70.t0_2
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.withLatestFrom

internal class EventPublisher(
        private val api: EventApi,
        private val dao: EventDao,
        private val networkErrorHandler: NetworkErrorHandler,
        private val metricTracker: MetricTracker,
        private val logger: Logger,
        private val configProvider: ConfigProvider,
        private val debugActionRecorder: DebugActionRecorder,
        private val scope: t0_2
) {

  internal fun publishEvents(): Completable {
    // Ids of events in batches still in flight. The filter below skips these so that overlapping
    // batches never send the same event twice.
    val enqueuedIds = mutableSetOf<Long>()
    return dao
      .countUnpublishedEvents()
      .withLatestFrom(configProvider.configuration.toFlowable(BackpressureStrategy.LATEST))
      .distinctUntilChanged()
      .debounce(PublishDebounceSelector)
      .filter { (count, _) -> count > 0 }
      .flatMapCompletable { (_, config) ->
        dao
          .getUnpublishedEvents(config.batchSize, enqueuedIds)
          .filter { enqueuedIds.add(it.a) }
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
              .doOnSuccess { responses ->
                unpublishedEvents.forEachIndexed { index, entity ->
                  metricTracker.countTrackSucceeded(entity.c)
                  // Responses are matched by position, so one response must come back per body, in
                  // request order.
                  processEventResponse(entity, responses[index])
                }
              }
              .doOnError {
                unpublishedEvents.forEach { metricTracker.countTrackFailed(it.c) }
              }
              .ignoreElement()
              .doFinally { enqueuedIds.removeAll(unpublishedEvents.map { it.a }) }
              .onErrorComplete()
          }
      }
  }

  /**
   * Stores the server id and time of a tracked event, or marks the event as invalid when the
   * request for it failed.
   */
  private fun processEventResponse(
    eventEntity: EventEntity,
    response: TrackBatchEventResponse
  ) {
    when (val body = response.b) {
      is w_2.c_2 -> {
        val trackEventResponse = body.a
        val id = eventEntity.a
        val timestamp = trackEventResponse.b
        val code = response.a
        // An OK status stores the server id, a failure that is not a client error stores
        // "UNPUBLISHED", and a client error stores "INVALID".
        val serverId = when {
          code.isOk() -> trackEventResponse.a
          !code.isClientError() -> "UNPUBLISHED"
          else -> "INVALID"
        }

        dao.setWelredorIdAndTime(id, timestamp, serverId)
      }
      is w_2.b_2 -> {
        val error = body.a
        logger.i { EventPublishErrorMessage(eventEntity, error)() }

        // No server time is available here, so the event's own time is kept.
        dao.setWelredorIdAndTime(eventEntity.a, eventEntity.d, "INVALID")
      }
    }
  }

  private fun mapToTrackEventBodies(
      unpublishedEvents: List<EventEntity>
  ): List<TrackEventBody> =
    unpublishedEvents.map { event ->
      TrackEventBody(
          user = event.b ?: throw IllegalStateException("userId is null"),
          event = event.c,
          time = event.d,
          sessionId = event.e ?: throw IllegalStateException("sessionId is null"),
          properties = event.f,
          cohorts = event.g.mapNotNull { it.toIntOrNull() },
          segments = event.g,
          clientContext = event.h
      )
    }
}
