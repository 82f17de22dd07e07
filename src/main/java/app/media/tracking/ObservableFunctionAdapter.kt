/*
 * Adapts an IntervalWithLatestFrom to an RxJava Function. The input must be a Long, or the cast
 * throws.
 */
package app.media.tracking

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

class ObservableFunctionAdapter(
    private val function: IntervalWithLatestFrom,
) : Function<Any?, Any?> {
    override fun apply(value: Any?): Any? = function.invoke(value as Long) as ObservableSource<*>
}
