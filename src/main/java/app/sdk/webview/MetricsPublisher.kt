/*
 * Holds the dependencies that the publishing helpers in this package read from their owner, and
 * starts the pipeline. Unpublished contexts are paired with the latest configuration, debounced,
 * and then handed to PublishAllContexts.
 */
package app.sdk.webview

import alias.publish.ConfigDelayLambda
import app.clientinfo.PlatformProvider
import app.sdk.core.ConfigProvider
import app.sdk.logging.Logger
import app.sdk.network.NetworkErrorHandler
import app.sdk.storage.MetricDao
import com.welredor.android.metrics.api.MetricApi
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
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
        // withLatestFrom drops contexts that arrive before any configuration has been emitted. The
        // debounce delay for each emission is a Publisher obtained from ConfigDelayLambda.
        // onErrorComplete turns any remaining error into completion.
        return dao.unpublishedMetric()
            .withLatestFrom(configProvider.getConfiguration().toFlowable(BackpressureStrategy.LATEST))
            .debounce<Any>(DispatchFunction(ConfigDelayLambda(this, 2), 0))
            .flatMapCompletable(PairCompletableMapper(PublishAllContexts(this)))
            .onErrorComplete()
    }
}
