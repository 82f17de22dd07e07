/*
 * Adapts a lambda that produces a Map into an untyped RxJava Function.
 */
package app.event.tracking

import io.reactivex.functions.Function

class MapMapper(private val mapper: (Any?) -> Map<*, *>) :
    Function<Any?, Any?> {
    override fun apply(input: Any?) = mapper(input)
}
