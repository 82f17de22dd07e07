/*
 * Adapts an ErrorLogLambda to an RxJava Consumer, forwarding each value unchanged.
 */
package app.sdk.engine

import io.reactivex.functions.Consumer

internal class ConsumerAdapterB(private val handler: ErrorLogLambda) : Consumer<Any> {
    
    override fun accept(error: Any) {
        handler.invoke(error)
    }
}
