/*
 * Marks each upstream value with whether its leading string differs from the one seen just before,
 * keeping that string in a shared AtomicReference. collect wraps the downstream collector in
 * ChangedStateCollector, which compares, records and forwards a Triple of the data, a changed flag
 * and a number.
 */
package app.state.sync

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChangedStateFlow<T>(
    private val upstream: Flow<Pair<Pair<String, T>, Int>>,
    private val lastSeen: AtomicReference<String?>
) : Flow<Triple<Pair<String, T>, Boolean, Number>> {

    override suspend fun collect(collector: FlowCollector<Triple<Pair<String, T>, Boolean, Number>>) {
        upstream.collect(ChangedStateCollector(collector, lastSeen))
    }

    private class ChangedStateCollector<T>(
        private val downstream: FlowCollector<Triple<Pair<String, T>, Boolean, Number>>,
        private val lastSeen: AtomicReference<String?>
    ) : FlowCollector<Pair<Pair<String, T>, Int>> {
        override suspend fun emit(value: Pair<Pair<String, T>, Int>) {
            val (data, timeOut) = value
            val (hash, _) = data

            // On the first element lastSeen is null, so it always counts as changed; keys a, a, b
            // give flags true, false, true and numbers 0, timeOut, 0.
            val same = hash == lastSeen.get()

            lastSeen.set(hash)

            // On a cold start reset the last sent time out.
            downstream.emit(Triple(data, !same, if (same) timeOut else 0L))
        }
    }
}
