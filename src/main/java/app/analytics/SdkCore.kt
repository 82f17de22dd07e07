package app.analytics

import alias.publish.AliasPublisher
import android.app.Application
import android.os.Build
import androidx.room.Room
import app.clientinfo.ClientInfoProvider
import app.clientinfo.PlatformDetector
import app.jitter.JitterEndTimeCalculator
import app.lifecycle.ForegroundMemoryMonitor
import arrow.core.Option
import arrow.core.Some
import com.welredor.android.metrics.SdkMetrics
import app.event.tracking.ActiveTrackerRegistry
import app.identity.DebugActionRecorder
import app.sdk.core.ConfigManager
import app.sdk.core.ConfigRepository
import app.sdk.core.isSdkEnabled
import app.sdk.engine.ConfigStorage
import app.sdk.engine.EngineStorage
import app.sdk.engine.UserAgentProvider
import app.sdk.logging.LogcatLogger
import app.sdk.logging.Logger
import app.sdk.network.ConnectivityMonitor
import app.sdk.network.HeaderInterceptor
import app.sdk.network.RetryConfig
import app.sdk.option.SomeOption
import app.sdk.webview.MetricsPublisher
import app.dateformat.PairAdapterFactory
import com.welredor.android.metrics.Metrics
import com.welredor.android.metrics.api.MetricApi
import kotlin.random.Random
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welredor.android.Alias
import com.welredor.android.EventProperties
import com.welredor.android.common.model.RequestError
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.ConfigApi
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.identify.api.IdentifyApi
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.job
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The SDK's host: builds its parts for one workspace (network, configuration, database, user and
 * session ids, event tracking and publishing) and runs their loops while the remote configuration
 * leaves the SDK enabled for this device, app and SDK version.
 */
internal class SdkCore(
    val context: Application,
    val workspaceId: String,
    apiKey: String,
    apiBaseUrl: String,
    cdnBaseUrl: String,
    val logger: Logger = LogcatLogger(),
    /** Picks this run's request jitter (ms) within the configured window (ms). */
    private val jitterDistributor: (Long) -> Long = { window -> Random.nextLong(window + 1) },
) {
    val moshi: Moshi = Moshi.Builder().add(DateAdapter).add(PairAdapterFactory).add(KotlinJsonAdapterFactory()).build()

    internal val platformProvider = PlatformDetector(context)

    private val userAgentProvider = object : UserAgentProvider {
        override fun getUserAgent(): String =
            "Welredor-Android/$SDK_VERSION (Android ${Build.VERSION.RELEASE}; ${Build.MODEL})"
    }

    private val httpClient = OkHttpClient.Builder()
        .addInterceptor(HeaderInterceptor(userAgentProvider, platformProvider, apiKey, context.packageName))
        .cache(CacheFactory(this)())
        .build()

    /** The end of this run's request jitter, fixed at the first request that waits for it. */
    val jitterEndTimeProducer by lazy {
        JitterEndTimeCalculator(configProvider, Schedulers.io(), component.errorReporter, jitterDistributor, System::currentTimeMillis)
    }
    val jitterEndTime: Lazy<Long> = lazy { jitterEndTimeProducer.getJitterEndTimeInMs() }

    /** The client of every request but the configuration's (which gives the jitter): fails until the jitter's end. */
    private val jitterHttpClient = InterceptorAdder(this)(httpClient.newBuilder()).build()

    /** The SDK's two back ends: its API, and the CDN from which the lookalike data comes. */
    enum class EndpointType { API, CDN }

    private val baseUrls = mapOf(EndpointType.API to apiBaseUrl, EndpointType.CDN to cdnBaseUrl)

    /** A Retrofit builder for the endpoint, with the SDK's HTTP client; the caller adds its converter. */
    fun createRetrofitBuilder(endpoint: EndpointType): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrls.getValue(endpoint))
        .client(jitterHttpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))

    val apiRetrofit: Retrofit = createRetrofitBuilder(EndpointType.API)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    val cdnRetrofit: Retrofit = CdnServiceFactory(this)()

    val networkConnectivityProvider = ConnectivityMonitor(context, logger, jitterEndTime, System::currentTimeMillis)

    val networkErrorHandler = RetryConfig(
        connectivityProvider = networkConnectivityProvider,
        errorAdapter = moshi.adapter(RequestError::class.java),
        logger = logger,
        retryBaseTimeInMs = RETRY_BASE_TIME_MS,
    )

    private val configStorage = ConfigStorage(EngineStorage("configs", context, moshi), moshi)

    val configProvider = ConfigManager(
        workspaceId,
        ConfigRepository(
            createRetrofitBuilder(EndpointType.API).client(httpClient).addConverterFactory(MoshiConverterFactory.create(moshi))
                .build().create(ConfigApi::class.java),
            configStorage
        ),
        logger,
        networkErrorHandler
    )

    /** The SDK's database; a clear after close() clears it through a new instance. */
    @Volatile
    var database: WelredorDb = openDatabase()
        private set

    private fun openDatabase() = Room.databaseBuilder(context, WelredorDb::class.java, "welredor_$workspaceId.db")
        .addMigrations(WelredorDb.MIGRATION_6_7).build()

    /** The SDK's stored ids and values of this workspace. */
    val repository = EngineStorage<Any>(workspaceId, context, moshi)

    val debugActionRecorder = DebugActionRecorder()

    val sdkScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The scope of the SDK's coroutines (the name its merged lambdas read). */
    val coroutineScope: CoroutineScope get() = sdkScope

    /** The page context of tracked events. */
    val clientContextProvider = ClientInfoProvider(userAgentProvider, platformProvider)

    /** Whether segment entries and exits are published (as the configuration says), or reach only the query engine. */
    val shouldPublishTransitionEventsProvider = ActiveTrackerRegistry(configProvider, sdkScope)

    /** The SDK's parts, built on first use, and its loops (see [SdkComponent.initialise]). */
    internal val component = SdkComponent(
        workspaceId, context, apiRetrofit, apiRetrofit, cdnRetrofit, createRetrofitBuilder(EndpointType.CDN), moshi,
        configProvider, userAgentProvider, platformProvider, networkConnectivityProvider, repository, database,
        MetricsPublisher(apiRetrofit.create(MetricApi::class.java), database.metricDao(), networkErrorHandler, logger, configProvider, true, platformProvider),
        emptyList(), logger, null, networkErrorHandler, clientContextProvider, clientContextProvider, true,
        shouldPublishTransitionEventsProvider, debugActionRecorder, sdkScope
    )

    /** Actions on the SDK's parts, run once the configuration leaves the SDK enabled. */
    val functionQueue = FunctionQueue()

    /** The trackers' metric tracker: it measures while the SDK runs. */
    val metricTrackerWrapper = DelegatingTracker(this)

    /** The component whose loops InitialiseSubscription starts. */
    val dependencies: Option<SdkComponent> = Some(component)

    var currentMetrics = SdkMetrics()
    val metricUpdater = MetricsUpdater(this)

    /** Starts the component's loops at the first configuration or activity; pauses them at the configured trim-memory levels. */
    val appTracker = ForegroundMemoryMonitor(configProvider, InitialiseSubscription(this))

    /** The subscriptions of the SDK's loops. */
    val disposables = CompositeDisposable()

    private var started = false

    /** Starts the SDK's loops; they stop on close(), or on an error (StartErrorHandler). */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        disposables.add(initialise().subscribeBy(onError = StartErrorHandler(this)))
        component.metricTracker.trackMetric(Metrics.initialisation(networkConnectivityProvider.isOnline()))
    }

    /**
     * Fetches the configuration, and while it leaves the SDK enabled runs tracking, publishing
     * and the session loop. A configuration that disables the SDK stops them.
     */
    fun initialise(): Completable {
        fun loops() = Completable.mergeArray(
            appTracker.monitor(),
            AliasPublisher(
                apiRetrofit.create(IdentifyApi::class.java),
                database.aliasDao(),
                component.userIdStorage,
                networkErrorHandler,
                logger,
                debugActionRecorder,
                sdkScope
            ).publishAliases(),
            component.thirdPartyDataProcessor.process(),
            // The segments the engine gave each processed event are written back to it.
            Completable.create { it.setDisposable(component.processedEventHandler.start(component.engine.eventProcessor.processedEvents, database.eventDao())) },
            component.queryStatesSubject.doOnNext { (_, states) -> targeting = mapOf(SEGMENTS_KEY to states.cohorts()) }.ignoreElements(),
            // Events tracked before the configuration arrived are handed to the running tracker.
            Completable.fromAction { functionQueue.completeQueue(component) }
        )
        val enabledLoops = configProvider.getConfiguration()
            .map { config -> EnabledConfigMapper(this)(config).first }
            .distinctUntilChanged()
            .switchMapCompletable { enabled ->
                logger.i { "SDK enabled: $enabled" }
                this.enabled = enabled
                if (enabled) loops() else Completable.fromAction { functionQueue.completeQueue(null) }
            }
        return Completable.mergeArray(configProvider.run(), enabledLoops)
    }

    /** Whether the configuration leaves the SDK on for this device, app and SDK version. */
    fun isEnabled(config: SdkConfiguration): Boolean =
        isSdkEnabled(Build.MANUFACTURER, Build.VERSION.RELEASE, context.packageName, appVersion(), SDK_VERSION, config)

    /** Null until the configuration has been checked; events are dropped while it is false. */
    @Volatile
    internal var enabled: Boolean? = null
        private set

    fun track(eventName: String, properties: EventProperties?, viewId: String? = null) {
        if (enabled == false) return
        component.sessionIdProvider.trackActivity()
        component.metricTracker.eventCount++
        functionQueue.queueFunction { it.eventTrackerImpl.track(eventName, properties, viewId) }
    }

    fun queueFunction(func: (SdkComponent) -> Unit) = functionQueue.queueFunction(func)

    /** Marks the user active (the session goes on). */
    fun trackActivity() = component.sessionIdProvider.trackActivity()

    /**
     * Stores the user's aliases (one per name, replacing earlier ones); they are then published.
     * An alias whose expiry has passed is not stored.
     */
    fun setAliases(aliases: List<Alias>) {
        aliases.forEach { component.aliasStorage.associateIdentity(SomeOption(it.value), it.name, it.priority, it.expiry?.let(::Date)) }
    }

    /** Values per ad targeting key: the query engine's true segments under SEGMENTS_KEY. */
    @Volatile
    var targeting: Map<String, List<String>> = emptyMap()

    /** The current targeting, recorded as given to an ad request of adSystem. */
    fun adTargeting(adSystem: String): Map<String, List<String>> =
        targeting.also { debugActionRecorder.record(adSystem to it) }

    private fun appVersion(): String =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

    /** Stops the SDK after an error in its loops: events tracked afterwards are dropped. */
    fun stopWithError(message: String, throwable: Throwable) {
        logger.e(throwable) { message }
        component.errorReporter.report(message, throwable)
        enabled = false
    }

    /**
     * Stops the loops and closes the database once the cancelled coroutines have ended: a
     * coroutine that collects a Room flow removes its observer from the database as it ends. A
     * disposed Room Flowable removes its observer later on Room's query executor, so the close
     * is queued there behind it.
     */
    @Synchronized
    fun close() {
        stop()
        closed = true
        val db = database
        sdkScope.coroutineContext.job.invokeOnCompletion { db.queryExecutor.execute(db::close) }
    }

    @Volatile
    private var closed = false

    /** Stops the loops; the database stays open. */
    @Synchronized
    fun stop() {
        CloseAndClearCallable(this).call()
        CancelJobAction(this).run()
    }

    /**
     * Once the stopped coroutines have ended, removes the cached configuration, the stored ids and
     * the database's rows, then closes the database. A database that close() closed
     * (WelredorSDKTracker closes, then clears) is not used again: Room's instance would reopen
     * next to its stopped invalidation tracker, so a new instance clears it.
     */
    suspend fun clearPersistentData(): Result<Unit> {
        sdkScope.coroutineContext.job.join()
        if (closed || !database.isOpen) database = openDatabase()
        return ClearPersistentData(this)().also { database.close() }
    }

    companion object {
        const val SDK_VERSION = "1.9.5"
        const val RETRY_BASE_TIME_MS = 1_000L
        const val SEGMENTS_KEY = "segments"
    }
}
