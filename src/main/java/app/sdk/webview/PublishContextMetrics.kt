package app.sdk.webview

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.db.model.MetricContextEntity
import io.reactivex.Completable

// Loads the stored metrics of a context and publishes them
internal class PublishContextMetrics(
    private val owner: MetricsPublisher,
    private val configuration: SdkConfiguration
) : (MetricContextEntity) -> Completable {
    override fun invoke(context: MetricContextEntity): Completable {
        // Metrics are looked up by the context's id.
        val metricsWithContext = owner.dao.getMetricsWithContext(context.id)
        val chunkAndPublish = ChunkAndPublish(configuration, owner, context)
        // Every list the lookup emits is chunked and published separately, all with the same
        // configuration.
        val result = metricsWithContext.flatMapCompletable { metrics -> chunkAndPublish(metrics) }
        return result
    }
}
