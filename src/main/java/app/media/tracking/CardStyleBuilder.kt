/*
 * Adapts a Kotlin one-argument function into an RxJava Function by delegating apply to invoke.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class CardStyleBuilder<T, R>(
    private val f: Function1<T, R>
) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T): R = f.invoke(t)
}
