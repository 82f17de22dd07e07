/*
 * Wraps a Kotlin lambda that yields a Pair as an Rx Function.
 */
package app.event.tracking

import io.reactivex.functions.Function

internal class PairFunctionAdapter(
    private val function: (Any?) -> Pair<*, *>,
) : Function<Any?, Pair<*, *>> {
    override fun apply(t: Any?): Pair<*, *> {
        return function(t)
    }
}
