/*
 * Rx function that uses its kind to pick which callable turns a list into a CompletableSource.
 */
package alias.publish

import app.sdk.webview.PublishChunk
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Kind 0 treats the function as the alias publishing lambda, and any other kind treats it as a
 * metric chunk publisher. A function of the wrong type for its kind throws ClassCastException.
 */
internal class CompletableMapper(private val function: Any, private val kind: Int) : Function<Any?, Any?> {
    override fun apply(t: Any?): Any? =
        if (kind == 0) {
            val f = function as PublishAliasesLambda
            f.invoke((t as kotlin.collections.List<com.welredor.android.identify.api.model.AliasIdentity>)) as CompletableSource
        } else {
            val f = function as PublishChunk
            f.invoke((t as kotlin.collections.List<com.welredor.android.metrics.db.model.MetricEntity>)) as CompletableSource
        }
}
