/*
 * Collects the flow at index into the shared channel through an IndexedEmitter. The shared
 * AtomicInteger counts collectors still running.
 */
package app.flow

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class MergeCollector(
    val flows: Array<Flow<Any?>>,
    val index: Int,
    val remaining: AtomicInteger,
    val channel: Channel<IndexedValue<Any?>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Because the decrement sits in finally, it also runs on failure or cancellation, so the
        // channel is still closed.
        try {
            flows[index].collect(IndexedEmitter(channel, index))
        } finally {
            // the last collector to finish closes the channel
            if (remaining.decrementAndGet() == 0) {
                channel.close()
            }
        }
    }
}
