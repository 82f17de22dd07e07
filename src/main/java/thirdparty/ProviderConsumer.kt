/*
 * Adapts a SwitchMapper to an RxJava Consumer; the processor runs it on each item its switchMap
 * emits.
 */
package thirdparty

import app.crdt.codec.SwitchMapper
import io.reactivex.functions.Consumer

internal class ProviderConsumer(
    private val function: SwitchMapper
) : Consumer<Any> {
    override fun accept(p1: Any) {
        function.invoke(p1)
    }
}
