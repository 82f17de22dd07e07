/*
 * Exposes a MappingFunction as an RxJava Function whose result must be a Pair.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class PairAdapter(private val function: MappingFunction) :
    Function<Any, Pair<*, *>> {
    override fun apply(t: Any): Pair<*, *> = function(t) as Pair<*, *>
}
