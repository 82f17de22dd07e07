/*
 * Adapts an ErrorHandlerLambda to an RxJava Consumer and forwards each value unchanged.
 */
package thirdparty

import app.sdk.engine.ErrorHandlerLambda
import io.reactivex.functions.Consumer

internal class ErrorLogConsumer(
    private val function: ErrorHandlerLambda
) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
