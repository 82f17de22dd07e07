/*
 * RxJava Function that casts its input to Pair and hands it to EventBatchFactory; non-Pair input
 * throws ClassCastException.
 */
package app.event.tracking

import batch.EventBatch
import io.reactivex.functions.Function

internal class BatchRequestMapper(private val mapper: EventBatchFactory) : Function<Any?, EventBatch> {
    @Throws(Exception::class)
    override fun apply(t: Any?): EventBatch {
        return mapper.invoke(t as Pair<*, *>)
    }
}
