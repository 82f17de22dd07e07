package com.welredor.android.metrics

import alias.publish.UserIdStorage
import app.sdk.core.ConfigProvider
import app.sdk.engine.StoredValue
import app.sdk.logging.Logger
import app.sdk.storage.MetricDao
import app.sdk.webview.MetricCounter
import app.sdk.webview.PersistMetricAction
import app.sdk.webview.ReadOrStoreUserCounter
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import com.welredor.android.config.api.model.SdkConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Records the SDK's metrics in the metric store, under the context the SDK is in (its event and
 * segment counts and the page being viewed). Only users whose stored number (1 to 100, drawn once
 * per user) is within the configuration's sampling percentage record metrics.
 */
class MetricTracker(
    internal val dao: MetricDao,
    private val configProvider: ConfigProvider,
    private val userIdStorage: UserIdStorage,
    internal val userCounter: StoredValue<Pair<String, Int>>,
    internal val logger: Logger,
    internal val random1To100: () -> Int,
    internal val currentTime: () -> Date,
    private val counter: MetricCounter = MetricCounter(),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : app.sdk.webview.MetricTracker by counter {
    @Volatile
    var eventCount: Int = 0

    @Volatile
    var segmentCount: Int = 0

    /** The page being viewed, or empty. */
    @Volatile
    var referrer: String = ""

    /**
     * Counts the metric, then stores it in the SDK's scope: closing the SDK waits for a write under
     * way before the database closes, and no write starts once the scope is cancelled.
     */
    override fun trackMetric(metric: Metrics) {
        counter.trackMetric(metric)
        val events = eventCount
        val segments = segmentCount
        scope.launch {
            val config = configProvider.getConfiguration().awaitFirst()
            try {
                persist(metric, events, segments, config)
            } catch (e: Throwable) {
                logger.e(e) { "Cannot record metric ${metric.name}" }
            }
        }
    }

    /** Stores the metric in the current context if this user records metrics. */
    fun record(metric: Metrics): Completable {
        val events = eventCount
        val segments = segmentCount
        return configProvider.getConfiguration().firstOrError()
            .flatMapCompletable { config -> Completable.fromAction { persist(metric, events, segments, config) } }
            .subscribeOn(Schedulers.io())
    }

    private fun persist(metric: Metrics, events: Int, segments: Int, config: SdkConfiguration) {
        val threshold = ReadOrStoreUserCounter(this, userIdStorage.userId()).call()
        PersistMetricAction(this, metric, threshold, events, segments, config).run()
    }
}
