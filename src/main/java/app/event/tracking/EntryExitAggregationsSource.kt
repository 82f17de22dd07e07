/*
 * Contract for turning an EventAggregator's events into a flow of entry and exit EventProperties.
 */
package app.event.tracking

import com.welredor.android.EventProperties
import kotlinx.coroutines.flow.Flow

internal interface EntryExitAggregationsSource {
    fun entryExitAggregationsPropertyFlow(eventAggregator: EventAggregator): Flow<EventProperties>
}
