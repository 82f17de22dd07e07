/*
 * Publishes every context in the pair through PublishContextMetrics, all using the configuration
 * from the same pair.
 */
package app.sdk.webview

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.metrics.db.model.MetricContextEntity
import io.reactivex.Completable
import io.reactivex.Flowable

// Publishes the metrics of every unpublished context
internal class PublishAllContexts(
    private val owner: MetricsPublisher
) : (Pair<List<MetricContextEntity>, SdkConfiguration>) -> Completable {
    override fun invoke(input: Pair<List<MetricContextEntity>, SdkConfiguration>): Completable {
        val (contexts, config) = input
        val flowable = Flowable.fromIterable(contexts)
        val publishContextMetrics = PublishContextMetrics(owner, config)
        val contextCompletableMapper = ContextCompletableMapper(publishContextMetrics)
        // Contexts are published concurrently. An empty list completes at once, and an error from
        // any context fails the whole result.
        val result = flowable.flatMapCompletable(contextCompletableMapper)
        return result
    }
}
