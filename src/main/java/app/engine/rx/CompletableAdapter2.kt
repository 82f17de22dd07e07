/*
 * Lets a ProcessLambda serve as an RxJava Function, mapping each RawItemEvent to the
 * CompletableSource it returns.
 */
package app.engine.rx

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class CompletableAdapter2(
    val mapper: ProcessLambda,
) : Function<RawItemEvent, CompletableSource> {
    override fun apply(event: RawItemEvent): CompletableSource = mapper(event)
}
