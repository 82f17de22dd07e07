/*
 * Adapts a Kotlin function into an RxJava Function by delegating apply.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class SourceFunction<T, U>(
    private val f: Function1<T, U>
) : Function<T, U> {
    @Throws(Exception::class)
    override fun apply(t: T): U = f(t)
}
