/*
 * Adapts a CallbackHandler to an Rx Consumer by handing each accepted value to it.
 */
package app.analytics

import io.reactivex.functions.Consumer

internal class ConsumerAdapter(val handler: CallbackHandler) : Consumer<Any?> {
    override fun accept(value: Any?) {
        handler.invoke(value)
    }
}
