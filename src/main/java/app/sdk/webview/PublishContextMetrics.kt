package app.sdk.webview

import alias.publish.MappingFunction
import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.db.model.MetricContextEntity
import io.reactivex.Completable

// Loads the stored metrics of a context and publishes them
internal class PublishContextMetrics(
    private val owner: MetricsPublisher,
    private val configuration: SdkConfiguration
) : (MetricContextEntity) -> Completable {
    override fun invoke(context: MetricContextEntity): Completable {
        // Metrics are looked up by the context's a_5.
        val metricsWithContext = owner.dao.getMetricsWithContext(context.a_5)
        val chunkAndPublish = ChunkAndPublish(configuration, owner, context)
        // Every list the lookup emits is chunked and published separately, all with the same
        // configuration.
        val result = metricsWithContext.flatMapCompletable(MappingFunction(chunkAndPublish, 1))
        return result
    }
}
