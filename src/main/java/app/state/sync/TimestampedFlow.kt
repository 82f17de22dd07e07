/*
 * Wraps a flow of optional state responses so that each value reaches the downstream collector
 * paired with one fixed timestamp.
 */
package app.state.sync

import arrow.core.Option
import com.welredor.android.state.api.model.StateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimestampedFlow(
    private val upstream: Flow<Option<StateResponse>>,
    private val timestamp: Long,
) : Flow<Pair<Option<StateResponse>, Long>> {
    /**
     * Each collect call collects upstream anew through a fresh TimestampedCollector.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Option<StateResponse>, Long>>) =
        upstream.collect(TimestampedCollector(collector, timestamp))

    internal class TimestampedCollector(
        private val collector: FlowCollector<Pair<Option<StateResponse>, Long>>,
        private val timestamp: Long
    ) : FlowCollector<Option<StateResponse>> {

        override suspend fun emit(value: Option<StateResponse>) {
            // The timestamp is fixed at construction, so every value from one flow carries the
            // same number, for example 1500 on all of them.
            collector.emit(value to timestamp)
        }
    }
}
