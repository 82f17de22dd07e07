package app.analytics

import io.reactivex.functions.Consumer

class ConsumerAdapter(val handler: CallbackHandler) : Consumer<Any?> {
    override fun accept(value: Any?) {
        // Forwards every value, null included, to the handler unchanged.
        handler.invoke(value)
    }
}
