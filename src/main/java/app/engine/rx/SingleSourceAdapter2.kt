/*
 * Exposes SingleMapper as an RxJava Function whose result must be a SingleSource, otherwise
 * ClassCastException.
 */
package app.engine.rx

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleSourceAdapter2(private val function: SingleMapper) : Function<Any, SingleSource<*>> {
    override fun apply(t: Any): SingleSource<*> = function(t) as SingleSource<*>
}
