/*
 * Forwards each error from an Rx stream to the wrapped error-logging lambda.
 */
package app.jitter

import io.reactivex.functions.Consumer

internal class ErrorLogConsumer(private val lambda: ErrorLogLambda) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        lambda.invoke(error)
    }
}
