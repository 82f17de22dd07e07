/*
 * Passes the input unchanged to LandscapeSupplier and casts the result to SingleSource, so other
 * result types throw ClassCastException.
 */
package thirdparty

import app.analytics.LandscapeSupplier
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class SingleSourceMapper2(private val function: LandscapeSupplier) : Function<Any, SingleSource<*>> {
    override fun apply(p1: Any): SingleSource<*> = function.invoke(p1) as SingleSource<*>
}
