/*
 * Removes a context's published batch from storage. PublishChunk runs it through doOnComplete, so
 * this action deletes the batch only after the API call completes.
 */
package app.sdk.webview

import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import io.reactivex.functions.Action

// Deletes the published metrics of a context
internal class DeleteMetricsAction(
    private val owner: MetricsPublisher,
    private val context: MetricContextEntity,
    private val chunkedMetrics: List<MetricEntity>
) : Action {
    override fun run() {
        val dao = owner.dao
        dao.delete(context, chunkedMetrics)
    }
}
