/*
 * Adapts a typed Kotlin lambda to an Rx Consumer of the same type.
 */
package app.event.tracking

import io.reactivex.functions.Consumer

internal class HandlerConsumerAdapter<T>(
    private val function: (T) -> Unit,
) : Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}
