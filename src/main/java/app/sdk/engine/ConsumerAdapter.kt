/*
 * Adapts an ErrorHandlerLambda to an RxJava Consumer, forwarding each accepted value to it
 * unchanged.
 */
package app.sdk.engine

import io.reactivex.functions.Consumer

internal class ConsumerAdapter(
    private val handler: ErrorHandlerLambda
) : Consumer<Any> {
    
    override fun accept(error: Any) {
        handler.invoke(error)
    }
}
