package app.analytics

import android.content.Context
import app.activations.ActivationsProvider
import app.aliases.AliasProvider
import app.clientinfo.ClientContextProvider
import app.clientinfo.ClientContextRecorder
import app.clientinfo.PlatformProvider
import app.clm.ClmActivationsProvider
import app.clm.ClmCohortProvider
import app.clm.ClmProvider
import app.clm.NoOpClmProvider
import app.common.CompletableRx
import app.common.RepositoryAdapter
import app.common.SessionRepository
import app.common.UserAgentProvider
import app.engine.rx.DeviceIdProvider
import app.engine.rx.EngineRunner
import app.engine.rx.EngineTracker
import app.engine.rx.StateSyncManager
import app.event.tracking.EventAggregator
import app.event.tracking.EventPublisher
import app.event.tracking.EventSubscriber
import app.event.tracking.GeoInformationProvider
import app.event.tracking.SessionManager
import app.event.tracking.ShouldPublishTransitionEventsProvider
import app.event.tracking.UserEventMonitor
import app.event.tracking.WatsonInformationProvider
import app.reporting.BaseErrorReporter as ErrorReporter
import app.errorreporting.ErrorPublisher
import app.errorreporting.UnpublishedErrorsPublisher
import app.sdk.logging.Logger
import app.lookalike.LookalikeProvider
import app.sdk.core.ConfigProvider
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.MetricPublisher
import app.sdk.webview.MetricsPublisher
import app.identity.DebugActionRecorder
import alias.publish.AliasMonitor
import alias.publish.AliasProviderService
import alias.publish.AliasStorage
import alias.publish.UserIdStorage
import com.welredor.android.EventTrackerImpl
import com.welredor.android.TriggersProviderImpl
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.event.api.EventApi
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.metrics.MetricTracker
import com.squareup.moshi.Moshi
import h70.m1_2
import h70.t3_2
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import thirdparty.ThirdPartyDataProcessor
import thirdparty.ThirdPartyDataSource
import thirdparty.ThirdPartySegmentsProcessor
import thirdparty.ThirdPartyDataPublisher
import thirdparty.UsageRecorder
import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import java.util.Date

/**
 * Holds the SDK's dependencies. Most are lazy, so each is built on first access and then reused
 * for the life of this component.
 */
internal class SdkComponent(
    private val workspaceId: String,
    internal val context: Context,
    internal val apiRetrofit: Retrofit,
    internal val cachedApiRetrofit: Retrofit,
    private val cdnRetrofit: Retrofit,
    private val cdnRetrofitBuilder: Retrofit.Builder,
    internal val moshi: Moshi,
    val configProvider: ConfigProvider,
    userAgentProvider: UserAgentProvider,
    internal val platformProvider: PlatformProvider,
    internal val networkConnectivityProvider: NetworkConnectivityProvider,
    private val repository: SessionRepository,
    internal val database: WelredorDb,
    private val metricUpdater: MetricsPublisher,
    private val aliasProviders: List<AliasProvider>,
    internal val logger: Logger,
    private val engineTracker: EngineTracker?,
    internal val networkErrorHandler: NetworkErrorHandler,
    val clientContextProvider: ClientContextProvider,
    val clientContextRecorder: ClientContextRecorder,
    private val enableMetricDateTime: Boolean,
    internal val shouldPublishTransitionEventsProvider: ShouldPublishTransitionEventsProvider,
    internal val debugActionRecorder: DebugActionRecorder,
    internal val sdkScope: CoroutineScope
) {
    // Child of the SDK scope's job, used for work that runs alongside the dependencies
    private val runningDependenciesScope: CoroutineScope =
        CoroutineScope(m1_2.b + t3_2(sdkScope.coroutineContext.job))
    /**
     * Each factory receives this component, so it can read other members. Building one may
     * therefore force construction of the dependencies it touches.
     */
    val currentSegmentsRepositoryAdapter: RepositoryAdapter by lazy { CurrentSegmentsFactory(this) }
    val currentReactionsRepositoryAdapter: RepositoryAdapter by lazy { CurrentReactionsFactory(this) }
    val currentCohortsRepositoryAdapter: RepositoryAdapter by lazy { CurrentCohortsFactory(this) }
    val currentActivationsRepositoryAdapter: RepositoryAdapter by lazy { CurrentActivationsFactory(this) }
    val userIdStorage: UserIdStorage by lazy { UserIdStorageFactory(this) }
    val sessionIdProvider: SessionManager by lazy { SessionIdProviderFactory(this) }
    internal val eventAggregator: EventAggregator by lazy { EventAggregatorFactory(this) }
    val errorRecorder: ErrorPublisher by lazy { ErrorRecorderFactory(this) }
    val errorReporter: ErrorReporter by lazy { ErrorReporterFactory(this) }
    val metricTracker: MetricTracker by lazy { MetricTrackerFactory(this) }
    val eventTrackerImpl: EventTrackerImpl by lazy { EventTrackerFactory2(this)() }
    val triggersProviderImpl: TriggersProviderImpl by lazy { TriggersProviderFactory(this) }
    val aliasProviderService: AliasProviderService by lazy { AliasProviderServiceFactory(this) }
    internal val clmProvider: ClmProvider by lazy { ClmProviderFactory(this) }
    /**
     * This factory takes no component argument, so it cannot depend on any other member here.
     */
    internal val noOpClmProvider: NoOpClmProvider by lazy(NoOpClmProviderFactory)
    val clmCohortProvider: ClmCohortProvider by lazy { ClmCohortProviderFactory(this) }
    internal val clmActivationsProvider: ClmActivationsProvider by lazy { ClmActivationsProviderFactory(this) }
    val activationsProvider: ActivationsProvider by lazy { ActivationsProviderFactory(this) }
    internal val queryStatesSubject = BehaviorSubject.create<Any>()
    internal val scriptProvider: StateSyncManager by lazy { ScriptProviderFactory(this) }
    internal val deviceIdProvider: DeviceIdProvider by lazy { DeviceIdProviderFactory(this) }
    internal val lookalikeProvider: LookalikeProvider by lazy { LookalikeProviderFactory(this) }
    internal val geoInformationProvider: GeoInformationProvider by lazy { GeoInformationProviderFactory(this) }
    internal val watsonInformationProvider: WatsonInformationProvider by lazy { WatsonInformationProviderFactory(this) }
    val aliasStorage: AliasStorage by lazy { AliasStorageFactory(this) }
    /**
     * Kept as a Lazy so the adapter factory is created only when its value is first read, which
     * happens in initialise for the TPD usage publisher.
     */
    internal val lazyRepositoryAdapterFactory: Lazy<RepositoryAdapterFactory> =
        lazy { RepositoryAdapterFactory(this) }
    internal val thirdPartyProvider: ThirdPartyDataSource by lazy { ThirdPartyProviderFactory(this) }
    internal val thirdPartyDataEventProcessor: ThirdPartySegmentsProcessor by lazy { ThirdPartyEventProcessorFactory(this) }
    internal val thirdPartyDataProcessor: ThirdPartyDataProcessor by lazy { ThirdPartyProcessorFactory(this) }
    internal val processedEventHandler: EventSubscriber by lazy { ProcessedEventHandlerFactory(this) }
    /**
     * Unlike its neighbours this is built eagerly, so aliasDao is obtained as soon as the
     * component is constructed.
     */
    private val aliasManager: AliasMonitor =
        AliasMonitor(database.aliasDao(), logger, AliasTimeFunction)
    internal val engine: EngineRunner by lazy { DependencyGraphFactory(this)() }

    /**
     * Side effects start on the call itself, not on subscription: the unpublished-errors job is
     * launched and every loop's Completable is created before the merged result is returned.
     */
    fun initialise(): Completable {
        // Its scope's job is a child of the SDK scope's job, so cancelling the SDK scope also
        // cancels the publisher's work.
        val eventPublisher = EventPublisher(
            apiRetrofit.create(EventApi::class.java),
            database.eventDao(),
            networkErrorHandler,
            metricTracker,
            logger,
            configProvider,
            debugActionRecorder,
            CoroutineScope(t3_2(sdkScope.coroutineContext.job))
        )
        val userEventMonitor = UserEventMonitor(userIdStorage, database.eventDao())
        // Reading engine here forces its lazy construction before the other loops are created.
        val engineRunner = engine
        // This runs on runningDependenciesScope, outside the merged Completable. Disposing the
        // returned Completable does not stop it; only cancelling the SDK scope's job does.
        runningDependenciesScope.launch(
            block = UnpublishedErrorsPublisherJob(
                UnpublishedErrorsPublisher(
                    database.errorDao(),
                    apiRetrofit.create(ErrorsApi::class.java),
                    networkErrorHandler,
                    logger
                )
            )
        )
        // Only the metric and TPD loops are wrapped with handleStopErrors. Errors from the other
        // loops are not swallowed here and reach the merged Completable.
        val subscriptions = listOf(
            engineRunner.run(),
            eventTrackerImpl.tracking(),
            eventPublisher.publishEvents(),
            userEventMonitor.monitor(),
            scriptProvider.run(),
            lookalikeProvider.run(),
            sessionIdProvider.run(),
            metricTracker.track().handleStopErrors(
                "Stop MetricTracker in main reactive loop"
            ),
            MetricPublisher(
                eventAggregator
            ).publish().handleStopErrors("Stop MetricPublisher in main reactive loop"),
            ThirdPartyDataPublisher(
                apiRetrofit.create(ThirdPartyDataApi::class.java),
                database.tpdUsageDao(),
                networkConnectivityProvider,
                networkErrorHandler,
                logger
            ).publish().handleStopErrors("Stop TpdUsagePublisher in main reactive loop"),
            UsageRecorder(
                engineRunner.getQueryStatesObservable(),
                configProvider,
                errorReporter,
                database.tpdUsageDao(),
                logger,
                ::Date
            ).record().handleStopErrors("Stop TpdUsageRecorder in main reactive loop"),
            aliasManager.run()
        ).toTypedArray()

        // Disposing the merged Completable runs SdkComponentDisposer with this component.
        return CompletableRx.safeMergeArray(subscriptions)
            .doOnDispose(SdkComponentDisposer(this))
    }

    private fun randomNumberFrom1To100Generator(): Int = Random.nextInt(100) + 1

    // Errors are handed to the stop handler and swallowed so the merged loop keeps running
    private fun Completable.handleStopErrors(name: String): Completable {
        // The order is required: doOnError must come before onErrorComplete. Reversed, the error
        // would be swallowed before the stop handler ever saw it.
        return this
            .doOnError(ErrorLogger(StopErrorHandler(this@SdkComponent, name)))
            .onErrorComplete()
    }
}
