/*
 * Deferred DAO insert: on each call the events list is spread into a vararg array and passed with
 * maxEvents to insertEvents.
 */
package thirdparty

import com.welredor.android.event.db.model.EventEntity
import java.util.concurrent.Callable

internal class InsertEventsCall(
    private val owner: ThirdPartySegmentsProcessor,
    private val maxEvents: Int,
    private val events: List<EventEntity>
) : Callable<Any> {
    override fun call(): Any = owner.eventDao.insertEvents(maxEvents, *events.toTypedArray())
}
