/*
 * Assembles a StateSyncEngine from the services held by an SdkComponent. Each invoke builds new
 * event processors, an alias publisher, two state synchronizers, a query engine and a
 * single-thread scheduler, and reads every other dependency from the component. All repositories
 * are looked up from one repository adapter factory. The same scheduler goes to both the query
 * engine and the StateSyncEngine, so both schedule their work onto one shared thread.
 */
package app.analytics

import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.state.api.QueryStateApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job
import app.event.tracking.EventProcessor
import app.event.tracking.SegmentEventProcessor
import alias.publish.AliasPublisher
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import app.query.QueryEngineImpl
import app.state.sync.LegacyStateSynchronizer
import app.state.sync.QueryStateSynchronizer
import app.sdk.engine.ExternalQueryStatesRepository
import app.sdk.engine.InternalQueryStatesRepository
import app.sdk.engine.LastSentStateRepository
import app.sdk.engine.MigratedLegacyQueryStatesRepository
import thirdparty.ThirdPartySegmentsProcessor
import app.engine.rx.DeviceIdProvider
import app.engine.rx.StateSyncEngine
import app.engine.rx.StateSyncManager
import app.lookalike.LookalikeProvider
import thirdparty.ThirdPartyProcessor

internal class DependencyGraphFactory(private val engine: SdkComponent) : () -> StateSyncEngine {
  override fun invoke(): StateSyncEngine {
    // One DAO instance is shared by the segment event processor and the engine.
    val eventDao = engine.database.eventDao()
    val segmentEventProcessor: SegmentEventProcessor = SegmentEventProcessor(eventDao, engine.sessionIdProvider, engine.clientContextProvider, engine.configProvider, engine.shouldPublishTransitionEventsProvider, engine.eventAggregator, engine.logger)
    val repositoryAdapterFactory = engine.lazyRepositoryAdapterFactory.value
    // The publisher's job is a child of the SDK scope's job, so cancelling the SDK scope cancels
    // the publisher's work, while cancelling only the publisher's scope leaves the SDK scope
    // running.
    val aliasPublisher: AliasPublisher = AliasPublisher(engine.apiRetrofit.create(IdentifyApi::class.java), engine.database.aliasDao(), engine.userIdStorage, engine.networkErrorHandler, engine.logger, engine.debugActionRecorder, CoroutineScope(Job(engine.sdkScope.coroutineContext.job)))
    // Receives only the aggregator's events, whereas the segment processor above gets the whole
    // aggregator.
    val eventProcessor: EventProcessor = EventProcessor(engine.sessionIdProvider, engine.metricTracker, engine.eventAggregator.events, engine.logger)
    val lastSentStateRepository = LastSentStateRepository.repository(repositoryAdapterFactory)
    val externalQueryStatesRepository = ExternalQueryStatesRepository.repository(repositoryAdapterFactory)
    val deviceIdProviderValue: DeviceIdProvider = engine.deviceIdProvider
    val queryStateSynchronizer: QueryStateSynchronizer = QueryStateSynchronizer(lastSentStateRepository, externalQueryStatesRepository, deviceIdProviderValue, engine.configProvider, engine.apiRetrofit.create(QueryStateApi::class.java), engine.networkErrorHandler, engine.metricTracker, currentTimeFunction = CurrentTimeMillisFunction.CLOCK)
    val migratedLegacyQueryStatesRepository = MigratedLegacyQueryStatesRepository.repository(repositoryAdapterFactory)
    val deviceIdProviderValue2: DeviceIdProvider = engine.deviceIdProvider
    val legacyStateSynchronizer: LegacyStateSynchronizer = LegacyStateSynchronizer(migratedLegacyQueryStatesRepository, deviceIdProviderValue2, engine.apiRetrofit.create(QueryStateApi::class.java), engine.networkErrorHandler)
    // A new single-thread executor is created on every invoke, so work scheduled on it runs one
    // task at a time.
    val single: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(SchedulerThreadFactory()))
    val sessionId = engine.sessionIdProvider
    val scriptProvider: StateSyncManager = engine.scriptProvider
    val internalQueryStatesRepository = InternalQueryStatesRepository.repository(repositoryAdapterFactory)
    // A second lookup from the same factory; this one goes to the engine, while the first went to
    // the query state synchronizer.
    val externalQueryStatesRepository2 = ExternalQueryStatesRepository.repository(repositoryAdapterFactory)
    val lookalikeProviderValue: LookalikeProvider = engine.lookalikeProvider
    val thirdPartyDataProcessor: ThirdPartyProcessor = engine.thirdPartyDataProcessor
    val thirdPartySegmentsProcessor: ThirdPartySegmentsProcessor = engine.thirdPartyDataEventProcessor
    val queryEngineImpl: QueryEngineImpl = QueryEngineImpl(engine.moshi, single, engine.errorReporter, engine.logger, null)
    // All arguments are positional, so their order must match the StateSyncEngine constructor's
    // parameter order.
    return StateSyncEngine(engine.queryStatesSubject, sessionId, scriptProvider, engine.configProvider, queryStateSynchronizer, legacyStateSynchronizer, eventProcessor, segmentEventProcessor, lookalikeProviderValue, thirdPartyDataProcessor, thirdPartySegmentsProcessor, eventDao, aliasPublisher, internalQueryStatesRepository, externalQueryStatesRepository2, engine.networkConnectivityProvider, engine.metricTracker, engine.logger, single, queryEngineImpl)
  }
}
