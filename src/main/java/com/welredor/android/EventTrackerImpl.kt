package com.welredor.android

import alias.publish.UserIdProvider
import app.event.db.EventDao
import app.event.tracking.SessionIdProvider
import app.event.tracking.UserIdAndSessionId
import app.media.tracking.EventContext
import com.welredor.android.event.api.model.ClientInfo
import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import com.welredor.android.event.db.model.EventEntity
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Date

/**
 * Stores tracked events. track only queues the event; the tracking() loop stamps each one with the
 * current user and session and writes it to the events table, keeping the table within the
 * configured cache size.
 */
internal class EventTrackerImpl(
    private val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val configProvider: ConfigProvider,
    internal val logger: Logger,
    private val currentTimeFunc: () -> Long = System::currentTimeMillis,
) {
    private class TrackedEvent(val name: String, val properties: Map<String, Any?>, val viewId: String?, val time: Date)

    private val events = PublishSubject.create<TrackedEvent>()

    /** The events once stored, each in a list of one. */
    val storedEvents: PublishSubject<List<EventEntity>> = PublishSubject.create()

    fun track(eventName: String, properties: EventProperties?, viewId: String? = null) {
        events.onNext(TrackedEvent(eventName, properties ?: emptyMap(), viewId, Date(currentTimeFunc())))
    }

    /** A page's event, with the page's title, url and referrer among its properties. */
    fun track(eventName: String, properties: EventProperties?, clientInfo: ClientInfo, viewId: String?, eventContext: EventContext?) {
        val page = EventProperties.Builder().with("title", clientInfo.title).with("url", clientInfo.url).with("referrer", clientInfo.referrer).build()
        track(eventName, EventProperties.merge(properties, page), viewId)
    }

    fun track(eventName: String, clientInfo: ClientInfo, viewId: String?, eventContext: EventContext?) = track(eventName, null, clientInfo, viewId, eventContext)

    /** Each event waits for the first session and configuration, then is written in tracking order. */
    fun tracking(): Completable =
        events
            .observeOn(Schedulers.io())
            .concatMapCompletable { event ->
                Single.zip(
                    sessionIdProvider.sessionIdObservable().firstOrError(),
                    configProvider.getConfiguration().firstOrError(),
                    BiFunction { ids: UserIdAndSessionId, config: SdkConfiguration -> ids to config.eventsCacheSizeLimit }
                ).flatMapCompletable { (ids, cacheSize) ->
                    Completable.fromAction {
                        logger.v { "Track ${event.name} for ${ids.userId} in ${ids.sessionId}" }
                        val entity = EventEntity(
                            userId = ids.userId,
                            name = event.name,
                            time = event.time,
                            sessionId = ids.sessionId,
                            viewId = event.viewId,
                            segments = emptyList(),
                            properties = event.properties,
                        )
                        eventDao.insertEvents(cacheSize, entity)
                        storedEvents.onNext(listOf(entity))
                    }
                }
            }
}
