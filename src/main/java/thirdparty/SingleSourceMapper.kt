/*
 * Casts the error, runs CacheFallback and casts its result to SingleSource, throwing
 * ClassCastException on other types.
 */
package thirdparty

import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal class SingleSourceMapper(private val function: CacheFallback) : Function<Any, SingleSource<*>> {
    override fun apply(p1: Any): SingleSource<*> = function.invoke(p1 as Throwable) as SingleSource<*>
}
