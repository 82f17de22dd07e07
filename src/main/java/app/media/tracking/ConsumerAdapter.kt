/*
 * Adapts a Unit-returning Kotlin function into an RxJava Consumer.
 */
package app.media.tracking

import io.reactivex.functions.Consumer

internal class ConsumerAdapter<T>(
    private val f: Function1<T, Unit>
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) = f(t)
}
