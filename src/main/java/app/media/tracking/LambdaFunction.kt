/*
 * Adapts a Kotlin function into an RxJava Function by delegating apply.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class LambdaFunction<T, R>(
    private val f: Function1<T, R>
) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T): R = f(t)
}
