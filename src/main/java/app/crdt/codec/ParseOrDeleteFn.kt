/*
 * Packs two callbacks into one class, chosen by a mode that the constructor fixes. Mode 0 parses a
 * group from the call's String argument with the stored items, name and JSON, and wraps the result
 * in Value. Mode 1 takes a Throwable for a chunk of metrics and may delete that chunk through the
 * publisher's dao.
 */
package app.crdt.codec

import app.sdk.engine.isClientError
import app.sdk.webview.MetricsPublisher
import com.welredor.android.metrics.db.model.MetricContextEntity
import kotlinx.serialization.json.JsonObject
import retrofit2.HttpException
import kotlin.Unit

/**
 * first and second hold the name and JSON in mode 0, and the publisher and context in mode 1, so
 * each branch casts them back to the type its constructor stored.
 */
class ParseOrDeleteFn private constructor(
    val mode: Int,
    val items: List<Any?>?,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {
    constructor(
        items: List<Op>?,
        name: String,
        json: JsonObject
    ) : this(0, items, name, json)

    internal constructor(
        metricsPublisher: MetricsPublisher,
        context: MetricContextEntity,
        chunkedMetrics: List<Any?>
    ) : this(1, chunkedMetrics, metricsPublisher, context)

    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> Value(
            CRDTStateParser.parseGroup(
                p1 as String,
                @Suppress("UNCHECKED_CAST") (items as List<Op>?),
                first as String,
                second as JsonObject,
                LimitFactory.INSTANCE
            )
        )

        else -> {
            // Mode 1 needs a Throwable here; any other argument makes this cast throw.
            val error = p1 as Throwable
            // only delete the metrics if the server rejected them as a client error
            if (error is HttpException && error.code().isClientError) {
                (first as MetricsPublisher).dao.delete(second as MetricContextEntity, items!!)
            }
            // Unit is returned whether or not anything was deleted.
            Unit
        }
    }
}
