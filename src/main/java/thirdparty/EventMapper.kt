/*
 * Ignores the list it receives and rebuilds events from the captured map, so each call makes new
 * timestamps.
 */
package thirdparty

import com.welredor.android.event.db.model.EventEntity

internal class EventMapper(
    private val owner: ThirdPartySegmentsProcessor,
    private val events: Map<String, List<String>>
) : (List<String>) -> List<EventEntity> {
    override fun invoke(it: List<String>): List<EventEntity> = owner.mapToThirdPartyEvents(events)
}
