/*
 * Exposes a Pair-returning Kotlin lambda as an Rx Function that calls it directly.
 */
package app.event.tracking

import io.reactivex.functions.Function

internal class PairMapperAdapter(
    private val function: (Any?) -> Pair<*, *>,
) : Function<Any?, Pair<*, *>> {
    override fun apply(t: Any?): Pair<*, *> {
        return function(t)
    }
}
