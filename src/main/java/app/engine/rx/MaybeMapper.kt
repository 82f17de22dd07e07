/*
 * Adapts a SegmentQueryLambda to an RxJava Function, casting its result to MaybeSource.
 */
package app.engine.rx

import io.reactivex.MaybeSource
import io.reactivex.functions.Function

internal class MaybeMapper(private val mapper: SegmentQueryLambda) : Function<Any, MaybeSource<*>> {
    override fun apply(t: Any): MaybeSource<*> {
        return mapper(t) as MaybeSource<*>
    }
}
