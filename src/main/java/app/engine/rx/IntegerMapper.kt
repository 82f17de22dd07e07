/*
 * Wraps a Kotlin function returning Int as an RxJava Function.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class IntegerMapper(private val mapper: (parent: Any) -> Int) : Function<Any, Int> {
    override fun apply(t: Any): Int {
        return mapper(t)
    }
}
