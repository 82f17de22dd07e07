/*
 * Lets a TraceEntryHandler serve as an RxJava Consumer of flag-and-event pairs.
 */
package app.engine.rx

import io.reactivex.functions.Consumer

class ConsumerWrapper(
    private val handler: TraceEntryHandler
) : Consumer<Pair<Boolean, Event>> {

    override fun accept(param: Pair<Boolean, Event>) {
        handler(param)
    }
}
