/*
 * Adapts a Kotlin predicate into an RxJava Function whose apply returns Boolean.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class BooleanFunction2<T>(
    private val f: (T) -> Boolean
) : Function<T, Boolean> {
    @Throws(Exception::class)
    override fun apply(t: T): Boolean = f(t)
}
