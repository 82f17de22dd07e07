package app.sdk.webview

import app.clientinfo.PlatformProvider
import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler
import app.sdk.storage.MetricDao
import com.welredor.android.metrics.api.MetricApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Publishes the stored metrics to the metrics API.
 */
internal class MetricsPublisher(
    val api: MetricApi,
    val dao: MetricDao,
    val networkErrorHandler: NetworkErrorHandler,
    val logger: Logger,
    val configProvider: ConfigProvider,
    val timestamped: Boolean,
    val platformProvider: PlatformProvider
) {

    /**
     * Publishes the unpublished metrics, per context, using the latest configuration
     */
    internal fun publish(): Completable {
        // withLatestFrom drops emissions made before the first configuration. Debounce discards an
        // emission when another arrives before its timer (none once a batch is stored) fires, and
        // any error ends publishing as completion.
        return dao.unpublishedMetric()
            .withLatestFrom(configProvider.getConfiguration().toFlowable(BackpressureStrategy.LATEST))
            .debounce { (_, config) -> Flowable.timer(if (dao.countMetrics() >= config.metricsBatchSize) 0 else config.metricsPublishDelaySeconds, TimeUnit.SECONDS) }
            .flatMapCompletable(PairCompletableMapper(PublishAllContexts(this)))
            .onErrorComplete()
    }
}
