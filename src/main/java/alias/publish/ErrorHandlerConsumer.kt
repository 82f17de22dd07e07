package alias.publish

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class ErrorHandlerConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Passes each received value to the wrapped function.
     */
    override fun accept(throwable: T) = function(throwable)
}
