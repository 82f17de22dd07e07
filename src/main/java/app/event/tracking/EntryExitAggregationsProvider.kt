/*
 * Keeps a running record of which segments and cohorts events have entered and exited, and
 * republishes it as EventProperties. entryExitAggregationsPropertyFlow folds eventsFlow with scan
 * into EntryExitAggregations snapshots through EventAggregationFolder. EntryExitFlow turns each
 * snapshot into properties only when the flow is collected. addEventToAggregations applies one
 * event by building a new snapshot from copies instead of changing the one it receives.
 */
package app.event.tracking

import com.welredor.android.EventProperties
import com.welredor.android.event.db.model.EventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.scan

internal object EntryExitAggregationsProvider : EntryExitAggregationsSource {

    override fun entryExitAggregationsPropertyFlow(eventAggregator: EventAggregator): Flow<EventProperties> {
        // scan emits the empty seed first and then one snapshot per batch of events, so
        // collectors always start with four empty lists.
        return eventAggregator.eventsFlow.scan(EntryExitAggregations(emptySet(), emptySet(), emptySet(), emptySet()), EventAggregationFolder()::invoke)
            .let { EntryExitFlow(it) }
    }

    // An entry cancels a recorded exit of the same segment and vice versa; otherwise it is recorded.
    internal fun addEventToAggregations(event: EventEntity, aggregations: EntryExitAggregations): EntryExitAggregations {
        // Only the two segment event kinds change state; any other name returns the
        // aggregations unchanged.
        return when (event.name) {
            "SegmentEntry" -> {
                // Any value that is not an Int, including null, fails the safe cast, and the event
                // leaves the aggregations unchanged.
                val segmentNumber = event.properties["segment_number"] as? Int ?: return aggregations
                // Cohort ids are the decimal text of the segment number, so segment 5 is recorded
                // as 5 in the segment sets and "5" in the cohort sets.
                val cohortId = segmentNumber.toString()
                val segmentId = cohortId.toIntOrNull()
                // Working on copies leaves the incoming snapshot's sets as they were, so a
                // snapshot already passed downstream does not change under later events.
                val segmentEntry = aggregations.segmentEntry.toMutableSet()
                val segmentExit = aggregations.segmentExit.toMutableSet()
                val cohortEntry = aggregations.cohortEntry.toMutableSet()
                val cohortExit = aggregations.cohortExit.toMutableSet()
                // Starting empty, SegmentEntry 5 gives segmentEntry {5} and cohortEntry {"5"}; a
                // repeated entry changes nothing, and a later SegmentExit 5 removes both, leaving
                // all four sets empty.
                if (aggregations.segmentExit.contains(segmentId)) {
                    segmentExit.remove(segmentId)
                } else if (segmentId != null) {
                    segmentEntry.add(segmentId)
                }
                if (aggregations.cohortExit.contains(cohortId)) {
                    cohortExit.remove(cohortId)
                } else {
                    cohortEntry.add(cohortId)
                }
                EntryExitAggregations(segmentEntry, segmentExit, cohortEntry, cohortExit)
            }
            "SegmentExit" -> {
                val segmentNumber = event.properties["segment_number"] as? Int ?: return aggregations
                val cohortId = segmentNumber.toString()
                val segmentId = cohortId.toIntOrNull()
                val segmentEntry = aggregations.segmentEntry.toMutableSet()
                val segmentExit = aggregations.segmentExit.toMutableSet()
                val cohortEntry = aggregations.cohortEntry.toMutableSet()
                val cohortExit = aggregations.cohortExit.toMutableSet()
                // Same rule with the roles swapped: a SegmentExit 5 while the sets are empty
                // records 5 in segmentExit and "5" in cohortExit.
                if (aggregations.segmentEntry.contains(segmentId)) {
                    segmentEntry.remove(segmentId)
                } else if (segmentId != null) {
                    segmentExit.add(segmentId)
                }
                if (aggregations.cohortEntry.contains(cohortId)) {
                    cohortEntry.remove(cohortId)
                } else {
                    cohortExit.add(cohortId)
                }
                EntryExitAggregations(segmentEntry, segmentExit, cohortEntry, cohortExit)
            }
            else -> aggregations
        }
    }

    /**
     * Each collect call collects source again and converts its snapshots one at a time.
     */
    private class EntryExitFlow(private val source: Flow<EntryExitAggregations>) : Flow<EventProperties> {
        override suspend fun collect(collector: FlowCollector<EventProperties>) = source.collect(EventPropertiesCollector(collector))

        private class EventPropertiesCollector(private val collector: FlowCollector<EventProperties>) : FlowCollector<EntryExitAggregations> {
            override suspend fun emit(value: EntryExitAggregations) {
                // All four keys are passed on every emission, and each list follows its set's
                // iteration order.
                val properties = EventProperties.from(
                    "SegmentEntry" to value.segmentEntry.toList(),
                    "SegmentExit" to value.segmentExit.toList(),
                    "CohortEntry" to value.cohortEntry.toList(),
                    "CohortExit" to value.cohortExit.toList()
                )
                collector.emit(properties)
            }
        }
    }
}
