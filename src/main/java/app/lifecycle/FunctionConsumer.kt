/*
 * Acts as a Consumer that passes each stream item to the wrapped SegmentStateFunction.
 */
package app.lifecycle

import app.engine.rx.SegmentStateFunction
import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: SegmentStateFunction) : Consumer<Any> {

    override fun accept(value: Any) {
        function.invoke(value)
    }
}
