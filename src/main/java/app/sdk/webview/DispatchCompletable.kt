/*
 * Puts one of two lambda types behind a single RxJava Function. Kind 0 casts the lambda to
 * ErrorOrPublishLambda and any other kind casts it to MapLookupLambda; the result is then cast to
 * CompletableSource.
 */
package app.sdk.webview

import app.media.tracking.ErrorOrPublishLambda
import app.media.tracking.MapLookupLambda
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import kotlin.jvm.internal.Lambda

// Applies the wrapped lambda chosen by kind and returns its CompletableSource
class DispatchCompletable(private val lambda: Lambda<*>, private val kind: Int) : Function<Any, CompletableSource> {
    override fun apply(input: Any): CompletableSource = when (kind) {
        0 -> (lambda as ErrorOrPublishLambda).invoke(input) as CompletableSource
        else -> (lambda as MapLookupLambda).invoke(input) as CompletableSource
    }
}
