/*
 * A Consumer that forwards to a PairEmitterFunction when kind is 0, which requires a Pair input,
 * or otherwise to a ProcessedEventsLoaderHandler.
 */
package app.engine.rx

import app.events.ProcessedEventsLoaderHandler
import io.reactivex.functions.Consumer

internal class TypedConsumer(
    private val function: Any,
    private val kind: Int
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> (function as PairEmitterFunction).invoke(t as Pair<*, *>)
            else -> (function as ProcessedEventsLoaderHandler).invoke(t)
        }
    }
}
