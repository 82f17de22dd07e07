/*
 * Adapts a LoggedMapLambda to an RxJava Consumer, forwarding each value unchanged.
 */
package app.sdk.engine

import io.reactivex.functions.Consumer

internal class ConsumerAdapterD(private val handler: LoggedMapLambda) : Consumer<Any?> {

    override fun accept(value: Any?) {
        handler.invoke(value)
    }
}
