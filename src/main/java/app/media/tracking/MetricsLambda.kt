package app.media.tracking

import com.welredor.android.TriggersProviderImpl
import com.welredor.android.metrics.SdkMetrics
import kotlin.jvm.internal.Lambda
import logging.LoggerImpl

/**
 * Mode 0 logs a query error through the triggers provider's logger; any other mode
 * copies the metrics with the given segment and event totals.
 */
internal class MetricsLambda(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // Mode 0 expects first to be a TriggersProviderImpl and second the query name. Any
                // other argument types throw ClassCastException.
                val e = p1 as Throwable
                val logger = (first as TriggersProviderImpl).logger
                val message = QueryErrorMessageLambda(second as String, 0)
                (logger as LoggerImpl).w(e, message)
                return Unit
            }
            else -> {
                val metrics = p1 as SdkMetrics
                // Segments come first and events second, the reverse of the tuple order in
                // MethodLambda and MapLookupLambda.
                val totalSegments = first as Int
                val totalEvents = second as Int
                return metrics.copy(totalSegments = totalSegments, totalEvents = totalEvents)
            }
        }
    }
}
