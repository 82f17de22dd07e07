/*
 * Wraps an ItemConsumer as an RxJava Consumer, forwarding each item unchanged.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

internal class ConsumerAdapter4(private val consumer: ItemConsumer) : Consumer<Any?> {
    override fun accept(t: Any?) {
        consumer(t)
    }
}
