/*
 * Wraps each emitted value with this collector's index, sends it to the shared channel, then
 * yields to other coroutines.
 */
package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexedEmitter(val channel: Channel<IndexedValue<Any?>>, val index: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        channel.send(IndexedValue(index, value))
        yield()
    }
}
