/*
 * Adapts a Kotlin lambda into an RxJava Function by calling it from apply.
 */
package app.media.tracking

import io.reactivex.functions.Function

internal class TriggerCompletableAdapter<T, R>(
    private val f: (T) -> R
) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T): R = f(t)
}
