/*
 * Casts to Pair and returns its list; the generic types are not checked at runtime.
 */
package thirdparty

import io.reactivex.functions.Function

class ListMapper(private val function: SecondSelector) : Function<Any, List<String>> {
    override fun apply(p1: Any): List<String> = function.invoke(p1 as Pair<String?, List<String>>)
}
