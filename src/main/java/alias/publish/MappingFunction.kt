/*
 * Rx function that dispatches by kind. Kind 0 groups alias entities into ranked identities through
 * AliasGrouper; any other kind chunks metrics and publishes them as a CompletableSource.
 */
package alias.publish

import app.sdk.webview.ChunkAndPublish
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class MappingFunction(private val function: Any, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? =
        if (kind == 0) {
            val f = function as AliasGrouper
            f.invoke(t) as List<*>
        } else {
            val f = function as ChunkAndPublish
            f.invoke((t as kotlin.collections.List<com.welredor.android.metrics.db.model.MetricEntity>)) as CompletableSource
        }
}
