package app.event.tracking

import io.reactivex.functions.Consumer

internal class ConsumerAdapter4(private val function: TimedEventsProcessor) : Consumer<Any> {
    override fun accept(t: Any) {
        // Adapts the processor to the Rx Consumer interface; its return value is discarded.
        function(t)
    }
}
