/*
 * Keeps the current query segments available to later subscribers and turns tracked third-party
 * data into events. process seeds cohortsRelay and then mirrors each segments emission into it.
 * track starts an io-scheduled job from the first session id and cache size limit, and also
 * publishes the map to thirdPartyDataSubject. mapToThirdPartyEvents builds one event per data
 * provider.
 */
package thirdparty

import app.clientinfo.ClientContextProvider
import app.event.tracking.SessionIdProvider
import app.sdk.core.ConfigProvider
import com.welredor.android.event.db.model.EventEntity
import app.reporting.BaseErrorReporter as ErrorReporter
import app.event.db.EventDao
import io.reactivex.Completable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import app.engine.rx.SegmentsSource
import app.media.tracking.SourceFunction

internal class ThirdPartySegmentsProcessor(
    internal val eventDao: EventDao,
    private val sessionIdProvider: SessionIdProvider,
    private val clientContextProvider: ClientContextProvider,
    private val configProvider: ConfigProvider,
    internal val errorReporter: ErrorReporter
) : SegmentsProcessor, QuerySegmentsProcessor {

    /**
     * A PublishSubject keeps nothing, so subscribers miss maps tracked before they subscribed.
     */
    private val thirdPartyDataSubject: PublishSubject<Map<String, List<String>>> =
        PublishSubject.create()
    /**
     * Replays the latest segments pair to each new subscriber.
     */
    internal val cohortsRelay = BehaviorSubject.create<Pair<String, List<String>>>()

    override fun process(
        initialQuerySegments: Pair<String, List<String>>,
        querySegmentsProvider: SegmentsSource
    ): Completable {
        // Seeded when process is called, not when the returned Completable is subscribed.
        cohortsRelay.onNext(initialQuerySegments)

        return querySegmentsProvider.querySegmentsObservable()
            .doOnNext(CohortsRelayUpdater(this))
            .ignoreElements()
    }

    override fun track(thirdPartyData: Map<String, List<String>>) {
        // zip pairs the first session id with the first limit; firstOrError fails if either source
        // ends empty, and any failure in the chain is reported.
        Observables.zip(
            sessionIdProvider.sessionIdObservable(),
            configProvider.getConfiguration().map(CacheSizeMapper(CacheSizeLimitGetter))
        )
            .firstOrError()
            .flatMap(SourceFunction(AliasPairMapper(this, thirdPartyData)))
            .subscribeOn(Schedulers.io())
            .subscribeBy({ errorReporter.report("Tracking third-party data failed", it) }, { })

        // Published at once, without waiting for the background job.
        thirdPartyDataSubject.onNext(thirdPartyData)
    }

    internal fun mapToThirdPartyEvents(thirdParty: Map<String, List<String>>): List<EventEntity> {
        // Example: {"p": ["s1", "s2"]} gives one event whose data_provider is p and segments are
        // [s1, s2]; an empty map gives no events, and each event reads the clock separately.
        return thirdParty.map { (key, values) ->
            EventEntity(
                userId = null,
                name = EVENT_NAME,
                time = Date(System.currentTimeMillis()),
                sessionId = null,
                viewId = null,
                segments = emptyList(),
                properties = mapOf(
                    DATA_PROVIDER to key,
                    SEGMENTS to values,
                    "client" to clientContextProvider.clientInfo()
                ),
                welredorId = "UNPUBLISHED"
            )
        }
    }

    companion object {
        const val EVENT_NAME = "ThirdPartySegments"
        const val DATA_PROVIDER = "data_provider"
        const val SEGMENTS = "segments"
    }
}
