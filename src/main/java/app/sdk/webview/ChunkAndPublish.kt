/*
 * Splits one context's metrics into batches of the configured size, logs them and publishes each
 * batch through PublishChunk. The result completes once all batches complete.
 */
package app.sdk.webview

import app.sdk.engine.log
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Splits the metrics into batches of the configured size and publishes each batch.
 */
internal class ChunkAndPublish(
    private val configuration: SdkConfiguration,
    private val owner: MetricsPublisher,
    private val context: MetricContextEntity
) : (List<MetricEntity>) -> Completable {
    override fun invoke(metrics: List<MetricEntity>): Completable {
        // chunked throws if metricsBatchSize is below 1; 5 metrics with size 2 give batches of 2,
        // 2 and 1.
        val chunks = metrics.chunked(configuration.metricsBatchSize)
        val flowable = Flowable.fromIterable(chunks)
        val logger = owner.logger
        val logged = flowable.log(logger, "Attempting to publish metrics")
        val publishChunk = PublishChunk(owner, context)
        // Batches are published concurrently, not one after another.
        val completable = logged.flatMapCompletable { chunk -> publishChunk(chunk) }
        return completable
    }
}
