package alias.publish

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class Function1ConsumerAdapter<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Calls the wrapped function once for each received item.
     */
    override fun accept(t: T) = function(t)
}
