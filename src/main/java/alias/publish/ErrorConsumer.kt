/*
 * Rx consumer that forwards each received error to the publish error handler.
 */
package alias.publish

import io.reactivex.functions.Consumer

internal class ErrorConsumer(private val handler: PublishErrorHandler) : Consumer<Any?> {
    override fun accept(t: Any?) {
        handler.invoke(t as Throwable)
    }
}
