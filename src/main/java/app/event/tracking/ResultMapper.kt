/*
 * Wraps a lambda as an RxJava Function, and `kind` plays no part in apply.
 */
package app.event.tracking

import io.reactivex.functions.Function

class ResultMapper<I, O>(
    private val target: (I) -> O, private val kind: Int
) : Function<I, O> {
    override fun apply(input: I) = target(input)
}
