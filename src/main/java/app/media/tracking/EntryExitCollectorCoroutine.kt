/*
 * A suspend function that collects the aggregation flow for eventId into an
 * EntryExitAggregationCollector wrapping the engine, but only when the engine's flag is true.
 */
package app.media.tracking

import app.event.tracking.EntryExitAggregationsProvider
import app.event.tracking.EntryExitAggregationsSource
import app.event.tracking.EventAggregator
import async.LaunchScope
import com.welredor.android.e_2

internal class EntryExitCollectorCoroutine(val engine: e_2, val aggregationsSource:EntryExitAggregationsSource, val eventId: EventAggregator) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        // blockingGet holds the thread until the flag arrives. The source must be an
        // EntryExitAggregationsProvider, or the cast throws.
        if (engine.i.blockingGet()) {
            (aggregationsSource as EntryExitAggregationsProvider).entryExitAggregationsPropertyFlow(eventId)
                .collect(EntryExitAggregationCollector(engine))
        }

    }
}
