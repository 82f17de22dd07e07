/*
 * Wraps a Kotlin lambda as an RxJava Function, forwarding each input unchanged.
 */
package app.event.tracking

import io.reactivex.functions.Function

class FunctionAdapter2<T, U>(
    private val target: (T) -> U
) : Function<T, U> {
    override fun apply(t: T) = target(t)
}
