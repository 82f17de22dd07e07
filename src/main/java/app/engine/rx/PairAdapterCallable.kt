/*
 * Exposes a PairFunctionOwner as an RxJava Function that returns its Pair result.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class PairAdapterCallable(private val function: PairFunctionOwner) :
    Function<Any, Pair<*, *>> {
    override fun apply(t: Any): Pair<*, *> = function.invoke(t)
}
