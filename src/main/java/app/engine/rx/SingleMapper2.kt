/*
 * Wraps an untyped Kotlin function as an RxJava Function.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class SingleMapper2(private val function: (t1: Any) -> Any) : Function<Any, Any> {
    override fun apply(t1: Any): Any {
        return function(t1)
    }
}
