/*
 * Adapts a SessionUserMapper to an RxJava Consumer, passing each accepted value, null included,
 * straight to it.
 */
package app.sdk.engine

import app.event.tracking.SessionUserMapper
import io.reactivex.functions.Consumer

internal class ConsumerAdapterC(
    private val handler: SessionUserMapper
) : Consumer<Any?> {
    
    override fun accept(value: Any?) {
        handler.invoke(value)
    }
}
