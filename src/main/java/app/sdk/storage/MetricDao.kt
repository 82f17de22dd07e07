package app.sdk.storage

import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import io.reactivex.Flowable
import java.util.Date

/** The stored SDK metrics, grouped by their context. */
abstract class MetricDao {
    /** The contexts that hold metrics not yet published; emits again when the metrics change. */
    abstract fun unpublishedMetric(): Flowable<List<MetricContextEntity>>

    /** The metrics of a context, read once: the publisher reads them again on each change of [unpublishedMetric]. */
    abstract fun getMetricsWithContext(contextId: Long): Flowable<List<MetricEntity>>

    abstract fun countMetrics(): Int

    /** The id of the context with these values, or null. */
    abstract fun findContextId(eventCount: Int, segmentCount: Int, referrer: String): Long?

    abstract fun insertContext(context: MetricContextEntity): Long

    abstract fun insertMetric(metric: MetricEntity): Long

    abstract fun deleteMetrics(metrics: List<MetricEntity>)

    abstract fun deleteContextIfEmpty(contextId: Long)

    /** Stores a metric under the context with these values, made when missing. */
    open fun insert(eventCount: Int, segmentCount: Int, referrer: String, name: String, value: Double, dimensions: Map<String, String>, time: Date) {
        val contextId = findContextId(eventCount, segmentCount, referrer)
            ?: insertContext(MetricContextEntity(eventCount = eventCount, segmentCount = segmentCount, referrer = referrer))
        insertMetric(MetricEntity(name = name, value = value, time = time, contextId = contextId, dimensions = dimensions))
    }

    /** Removes published metrics, and their context once it holds none. */
    open fun delete(context: MetricContextEntity, metrics: List<Any?>) {
        deleteMetrics(metrics.filterIsInstance<MetricEntity>())
        deleteContextIfEmpty(context.id)
    }
}
