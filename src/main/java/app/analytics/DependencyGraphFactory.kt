package app.analytics

import com.welredor.android.identify.api.IdentifyApi
import com.welredor.android.state.api.QueryStateApi
import coroutines.ChildJob
import coroutines.CoroutineScope
import coroutines.job
import app.event.tracking.EventProcessor
import app.event.tracking.EventSubscriber
import app.event.tracking.SegmentEventProcessor
import alias.publish.AliasPublisher
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import app.query.QueryEngineImpl
import app.state.sync.LegacyStateSynchronizer
import app.state.sync.QueryStateSynchronizer
import repositories.ExternalQueryStatesKey
import repositories.InternalQueryStatesKey
import repositories.LastSentStateKey
import repositories.MigratedLegacyQueryStatesKey
import repositories.QueryStateKey
import thirdparty.ThirdPartySegmentsProcessor
import app.engine.rx.DeviceIdProvider
import app.engine.rx.StateSyncEngine
import app.engine.rx.StateSyncManager
import thirdparty.AggregatorCompanion
import thirdparty.ThirdPartyDataProcessor

internal class DependencyGraphFactory(private val engine: SdkComponent) : () -> StateSyncEngine {
  /**
   * Every call builds a new graph, including new processors, new Retrofit API instances and a new
   * single-thread executor.
   */
  override fun invoke(): StateSyncEngine {
    val eventDao = engine.database.eventDao()
    val segmentEventProcessor: SegmentEventProcessor = SegmentEventProcessor(eventDao, engine.sessionIdProvider, engine.clientContextProvider, engine.configProvider, engine.shouldPublishTransitionEventsProvider, engine.eventAggregator, engine.logger)
    val repositoryAdapterFactory = engine.lazyRepositoryAdapterFactory.value
    QueryStateKey.repository(repositoryAdapterFactory)
    val aliasPublisher: AliasPublisher = AliasPublisher(engine.apiRetrofit.create(IdentifyApi::class.java), engine.database.aliasDao(), engine.userIdStorage, engine.networkErrorHandler, engine.logger, engine.debugActionRecorder, CoroutineScope(ChildJob(engine.sdkScope.coroutineContext.job)))
    val eventProcessor: EventProcessor = EventProcessor(engine.sessionIdProvider, engine.metricTracker, engine.eventAggregator.getEvents(), engine.logger)
    val value: EventSubscriber = engine.processedEventHandler.value
    // The subscriber starts taking processed events here, before the StateSyncEngine is returned.
    value.start(eventProcessor.processedEvents, eventDao)
    val repositoryAdapterFactory2 = engine.lazyRepositoryAdapterFactory.value
    val lastSentStateRepository = LastSentStateKey.repository(repositoryAdapterFactory2)
    val repositoryAdapterFactory3 = engine.lazyRepositoryAdapterFactory.value
    val externalQueryStatesRepository = ExternalQueryStatesKey.repository(repositoryAdapterFactory3)
    val deviceIdProviderValue: DeviceIdProvider = engine.deviceIdProvider.value
    // The clock is passed in so that time reads can be replaced.
    val queryStateSynchronizer: QueryStateSynchronizer = QueryStateSynchronizer(lastSentStateRepository, externalQueryStatesRepository, deviceIdProviderValue, engine.configProvider, engine.apiRetrofit.create(QueryStateApi::class.java), engine.networkErrorHandler, engine.metricTracker, currentTimeFunction = CurrentTimeMillisFunction.CLOCK)
    val repositoryAdapterFactory4 = engine.lazyRepositoryAdapterFactory.value
    val migratedLegacyQueryStatesRepository = MigratedLegacyQueryStatesKey.repository(repositoryAdapterFactory4)
    val deviceIdProviderValue2: DeviceIdProvider = engine.deviceIdProvider.value
    val legacyStateSynchronizer: LegacyStateSynchronizer = LegacyStateSynchronizer(migratedLegacyQueryStatesRepository, deviceIdProviderValue2, engine.apiRetrofit.create(QueryStateApi::class.java), engine.networkErrorHandler)
    // One scheduler is shared by StateSyncEngine and QueryEngineImpl, so their work runs on a
    // single thread.
    val single: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor(SchedulerThreadFactory()))
    val sessionId = engine.sessionIdProvider
    val getValue3: StateSyncManager = engine.scriptProvider.value
    val repositoryAdapterFactory5 = engine.lazyRepositoryAdapterFactory.value
    val internalQueryStatesRepository = InternalQueryStatesKey.repository(repositoryAdapterFactory5)
    val repositoryAdapterFactory6 = engine.lazyRepositoryAdapterFactory.value
    // A second repository for the same key: the first goes to the synchronizer and this one to the
    // engine.
    val externalQueryStatesRepository2 = ExternalQueryStatesKey.repository(repositoryAdapterFactory6)
    val lookalikeProviderValue: AggregatorCompanion = engine.lookalikeProvider.value
    val thirdPartyDataProcessor: ThirdPartyDataProcessor = engine.thirdPartyDataProcessor.value
    val thirdPartySegmentsProcessor: ThirdPartySegmentsProcessor = engine.thirdPartyDataEventProcessor.value
    val queryEngineImpl: QueryEngineImpl = QueryEngineImpl(engine.moshi, single, engine.errorReporter, engine.logger, null)
    // Several arguments share a type, such as the repositories and processors, so a swapped
    // position can still compile; keep the order matching the constructor.
    return StateSyncEngine(engine.queryStatesSubject, sessionId, getValue3, engine.configProvider, queryStateSynchronizer, legacyStateSynchronizer, eventProcessor, segmentEventProcessor, lookalikeProviderValue, thirdPartyDataProcessor, thirdPartySegmentsProcessor, eventDao, aliasPublisher, internalQueryStatesRepository, externalQueryStatesRepository2, engine.networkConnectivityProvider, engine.metricTracker, engine.logger, single, queryEngineImpl)
  }
}
