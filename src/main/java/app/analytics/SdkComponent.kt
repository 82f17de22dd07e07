/*
 * Assembles the analytics SDK's tracking, storage and networking pieces from injected Retrofit
 * instances, database, storage and providers, then runs their loops together. Most collaborators
 * are lazy properties that are built on first read and reused after that, and the stored-value
 * ones all share the one adapter factory in lazyRepositoryAdapterFactory. initialise() builds the
 * short-lived publishers, starts a background upload of unpublished errors and merges every
 * long-running loop into one Completable. In that Completable, selected loops report errors
 * through errorReporter instead of failing the merge. Background coroutines hang off sdkScope's
 * job, so cancelling that scope stops them.
 */
package app.analytics

import android.content.Context
import aliasprovider.AliasProvider
import app.clientinfo.ClientContextProvider
import app.clientinfo.ClientContextRecorder
import app.clientinfo.PlatformProvider
import app.sdk.engine.CachedCohortsRepository
import app.sdk.engine.CachedReactionsRepository
import app.sdk.engine.CachedSegmentsRepository
import app.sdk.engine.DeviceIdRepository
import app.sdk.engine.EngineImpl as RepositoryAdapterFactory
import app.sdk.engine.EngineStorage
import app.sdk.engine.KeyValueStoredValue
import app.sdk.engine.LookalikeDataRepository
import app.sdk.engine.StorageAdapter
import app.sdk.engine.StoredValue
import app.sdk.engine.UserAgentProvider
import app.sdk.engine.UserIdToMetricChanceKey
import app.engine.rx.DeviceIdProvider
import app.engine.rx.StateSyncEngine
import app.engine.rx.EngineTracker
import app.engine.rx.StateSyncManager
import app.event.tracking.EventAggregator
import app.event.tracking.EventPublisher
import app.event.tracking.EventSubscriber
import app.event.tracking.SessionManager
import app.event.tracking.ShouldPublishTransitionEventsProvider
import app.event.tracking.UserEventMonitor
import app.reporting.BaseErrorReporter as ErrorReporter
import app.engine.rx.ScriptSource
import app.errorreporting.ErrorPublisher
import app.errorreporting.ErrorPublisherFactory
import app.query.functions.QueryStates
import com.welredor.android.engine.api.ScriptApi
import com.welredor.android.lookalike.api.LookalikeDataApi
import alias.publish.AliasManager
import android.os.Build
import io.reactivex.Observable
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.UUID
import app.errorreporting.UnpublishedErrorsPublisher
import app.sdk.logging.Logger
import app.lookalike.LookalikeProvider
import app.sdk.core.ConfigProvider
import app.sdk.network.NetworkConnectivityProvider
import app.sdk.network.NetworkErrorHandler
import app.sdk.webview.MetricsPublisher
import app.identity.DebugActionRecorder
import alias.publish.AliasMonitor
import alias.publish.UserIdStorage
import com.welredor.android.EventTrackerImpl
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.event.api.EventApi
import com.welredor.android.internal.errorreporting.api.ErrorsApi
import com.welredor.android.metrics.MetricTracker
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import thirdparty.ThirdPartyProcessor
import thirdparty.ThirdPartyDataSource
import thirdparty.ThirdPartySegmentsProcessor
import thirdparty.ThirdPartyDataPublisher
import thirdparty.UsageRecorder
import com.welredor.android.thirdparty.api.ThirdPartyDataApi
import java.util.Date

/**
 * apiRetrofit serves the event, error and third-party data uploads, and cdnRetrofit serves
 * lookalike data. cdnRetrofitBuilder is finished only inside scriptProvider, where it builds the
 * script API.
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
    private val repository: EngineStorage<*>,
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
        CoroutineScope(Dispatchers.IO + Job(sdkScope.coroutineContext.job))
    /**
     * Each stored-value adapter reads lazyRepositoryAdapterFactory inside its lazy block, so all
     * of them share one factory instance. Referring to a property declared further down works only
     * because the block runs on first access, after construction; an eager initializer doing the
     * same would see it uninitialized.
     */
    val currentSegmentsRepositoryAdapter: StoredValue<*> by lazy { CachedSegmentsRepository.repository(lazyRepositoryAdapterFactory.value) }
    val currentReactionsRepositoryAdapter: StoredValue<*> by lazy { CachedReactionsRepository.repository(lazyRepositoryAdapterFactory.value) }
    val currentCohortsRepositoryAdapter: StoredValue<*> by lazy { CachedCohortsRepository.repository(lazyRepositoryAdapterFactory.value) }
    val currentActivationsRepositoryAdapter: StoredValue<*> by lazy { KeyValueStoredValue("cachedActivations", StorageAdapter(lazyRepositoryAdapterFactory.value)) }
    /**
     * These factory classes receive the whole component instead of single dependencies, and each
     * is invoked once, on the property's first read.
     */
    val userIdStorage: UserIdStorage by lazy { RepositoryFactory(this)() }
    val sessionIdProvider: SessionManager by lazy { SessionProviderFactory(this)() }
    internal val eventAggregator: EventAggregator by lazy { eventRepositoryFactory(this)() }
    val errorRecorder: ErrorPublisher by lazy { ErrorPublisherFactory.FACTORY.invoke(database.errorDao(), configProvider, System::currentTimeMillis) }
    /**
     * Built by errorReporter() on first use. The app's version name comes from the package
     * manager, with an empty string used when the lookup throws or yields null.
     */
    val errorReporter: ErrorReporter by lazy { errorReporter() }
    /**
     * First access also builds userIdStorage and the user-id metric-chance stored value. The
     * random source yields 1 to 100, and ::Date is passed as a constructor reference.
     */
    val metricTracker: MetricTracker by lazy {
        MetricTracker(database.metricDao(), configProvider, userIdStorage, UserIdToMetricChanceKey.repository(lazyRepositoryAdapterFactory.value), logger, ::randomNumberFrom1To100Generator, ::Date, scope = sdkScope)
    }
    val eventTrackerImpl: EventTrackerImpl by lazy { EventTrackerImpl(database.eventDao(), sessionIdProvider, configProvider, logger) }
    // The SDK has no triggers, alias provider service, CLM or activations: those members stay null.
    val triggersProviderImpl: Any? = null
    val aliasProviderService: Any? = null
    internal val clmProvider: Any? = null
    internal val noOpClmProvider: Any? = null
    val clmCohortProvider: Any? = null
    internal val clmActivationsProvider: Any? = null
    val activationsProvider: Any? = null
    /**
     * Created eagerly with no initial value; as a BehaviorSubject, it replays the latest (String,
     * QueryStates) pair to each new subscriber.
     */
    internal val queryStatesSubject = BehaviorSubject.create<Pair<String, QueryStates>>()
    /**
     * Adds the scalars converter before build so the CDN script endpoint can return its body as a
     * String. The getNativeStateSyncJson method reference is passed as the fetch function, next to
     * the "script" stored value.
     */
    internal val scriptProvider: StateSyncManager by lazy {
        StateSyncManager(workspaceId, repository.storedValue("script", String::class.java), configProvider, networkErrorHandler,
            cdnRetrofitBuilder.addConverterFactory(ScalarsConverterFactory.create()).build().create(ScriptApi::class.java)::getNativeStateSyncJson)
    }
    /**
     * Resolves the id once per component. A stored id is reused; otherwise a random UUID is stored
     * first. The provider then always returns that same id, so later changes in storage are not
     * seen.
     */
    internal val deviceIdProvider: DeviceIdProvider by lazy {
        val stored = DeviceIdRepository.repository(lazyRepositoryAdapterFactory.value)
        val id = stored.get() ?: UUID.randomUUID().toString().also(stored::store)
        DeviceIdProvider { id }
    }
    internal val lookalikeProvider: LookalikeProvider by lazy {
        LookalikeProvider(workspaceId, cdnRetrofit.create(LookalikeDataApi::class.java), LookalikeDataRepository.repository(lazyRepositoryAdapterFactory.value), sessionIdProvider, networkErrorHandler)
    }
    // The SDK has no geo or Watson enrichment.
    internal val geoInformationProvider: Any? = null
    internal val watsonInformationProvider: Any? = null
    val aliasStorage: AliasManager by lazy { AliasDaoFactory(this)() }
    /**
     * Kept as a Lazy so the adapter factory is created only when its value is first read, which
     * happens when the first stored value (user id, session id, ...) is built.
     */
    internal val lazyRepositoryAdapterFactory: Lazy<RepositoryAdapterFactory> =
        lazy { RepositoryAdapterFactory(repository, moshi) }
    internal val thirdPartyProvider: ThirdPartyDataSource by lazy { thirdPartyDataServiceFactory()() }
    internal val thirdPartyDataEventProcessor: ThirdPartySegmentsProcessor by lazy { SessionTrackerFactory(this)() }
    internal val thirdPartyDataProcessor: ThirdPartyProcessor by lazy { aliasRepositoryFactory(this)() }
    internal val processedEventHandler: EventSubscriber by lazy { StorageFactory(this)() }
    /**
     * Built eagerly during construction, unlike its lazy neighbours, so database.aliasDao() is
     * called as soon as the component exists. Its run loop joins the merge without
     * handleStopErrors.
     */
    private val aliasManager: AliasMonitor =
        AliasMonitor(database.aliasDao(), logger, System::currentTimeMillis)
    internal val engine: StateSyncEngine by lazy { EngineFactory(this)() }

    /**
     * Each call creates new publishers, a monitor and a recorder, and launches another error
     * upload, while the lazy members are shared across calls. mergeArray subscribes to the loops
     * only when the returned Completable is subscribed.
     */
    fun initialise(): Completable {
        // Its scope is a child of sdkScope's job, so the publisher's coroutines are cancelled
        // together with the SDK scope.
        val eventPublisher = EventPublisher(
            apiRetrofit.create(EventApi::class.java),
            database.eventDao(),
            networkErrorHandler,
            metricTracker,
            logger,
            configProvider,
            debugActionRecorder,
            CoroutineScope(Job(sdkScope.coroutineContext.job))
        )
        val userEventMonitor = UserEventMonitor(userIdStorage, database.eventDao())
        // Reading engine forces its lazy construction here. The same instance feeds both its run
        // loop and UsageRecorder's query-state stream.
        val engineRunner = engine
        // Launched once per call on the IO dispatcher, outside the returned Completable. Disposing
        // that Completable does not cancel the upload, but cancelling sdkScope's job does.
        runningDependenciesScope.launch(
            block = {
                UnpublishedErrorsPublisher(
                    database.errorDao(),
                    apiRetrofit.create(ErrorsApi::class.java),
                    networkErrorHandler,
                    logger
                ).publish()
            }
        )
        // Only the engine, metric and TPD loops are wrapped with handleStopErrors. Errors from the
        // other loops are not swallowed here and reach the merged Completable.
        val subscriptions = listOf(
            engineRunner.run().handleStopErrors("Stop engine in main reactive loop"),
            eventTrackerImpl.tracking(),
            eventPublisher.publishEvents(),
            userEventMonitor.monitor(),
            scriptProvider.run(),
            lookalikeProvider.run(),
            sessionIdProvider.run(),
            // MetricTracker stores each metric as it is tracked: it runs no loop of its own.
            metricUpdater.publish().handleStopErrors("Stop MetricPublisher in main reactive loop"),
            ThirdPartyDataPublisher(
                apiRetrofit.create(ThirdPartyDataApi::class.java),
                database.tpdUsageDao(),
                networkConnectivityProvider,
                networkErrorHandler,
                logger
            ).publish().handleStopErrors("Stop TpdUsagePublisher in main reactive loop"),
            UsageRecorder(engineRunner.getQueryStatesObservable(), configProvider, errorReporter, database.tpdUsageDao(), logger, ::Date).record().handleStopErrors("Stop TpdUsageRecorder in main reactive loop"),
            aliasManager.run()
        ).toTypedArray()

        // Completes only after every loop completes. An error from a loop not wrapped by
        // handleStopErrors terminates the merge and disposes the others, and disposal itself only
        // logs at debug level.
        return Completable.mergeArray(*subscriptions)
            .doOnDispose { logger.d { "SDK component disposed" } }
    }

    /**
     * Random.nextInt(100) yields 0 to 99, so adding 1 gives 1 to 100: 0 becomes 1 and 99 becomes
     * 100.
     */
    private fun randomNumberFrom1To100Generator(): Int = Random.nextInt(100) + 1

    /** Reports the SDK's errors to the errors API; this host sends no script header. */
    private fun errorReporter() = app.errorreporting.ErrorReporter(
        errorRecorder, userIdStorage, ScriptSource { Observable.empty() }, platformProvider, context.packageName,
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: "",
        Build.MANUFACTURER, Build.VERSION.RELEASE, logger, sdkScope, currentTimeFunc = System::currentTimeMillis
    )

    // Errors are handed to the stop handler and swallowed so the merged loop keeps running
    private fun Completable.handleStopErrors(name: String): Completable {
        // The error is reported first, labelled with the loop's name, and then turned into
        // completion. The failed loop therefore ends for good and is not resubscribed, while the
        // other loops continue.
        return this
            .doOnError { errorReporter.report(name, it) }
            .onErrorComplete()
    }
}
