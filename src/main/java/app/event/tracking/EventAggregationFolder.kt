/*
 * Folds a list of event entities into an existing EntryExitAggregations by adding each event in
 * list order through EntryExitAggregationsProvider; an empty list returns the accumulator
 * unchanged.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

internal class EventAggregationFolder : (EntryExitAggregations, List<EventEntity>) -> EntryExitAggregations {

    override fun invoke(
        accumulator: EntryExitAggregations,
        items: List<EventEntity>
    ): EntryExitAggregations {
        return items.fold(accumulator) { entry, event ->
            EntryExitAggregationsProvider.addEventToAggregations(event, entry)
        }
    }
}
