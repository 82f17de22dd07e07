/*
 * Returns only the events whose ids were not seen in earlier calls, then records every id in the
 * batch. The lock on the shared set keeps concurrent batches from both publishing the same id.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity

private class NewEventFilter(private val seenEventIds: MutableSet<Long>) : Function1<List<EventEntity>, List<EventEntity>> {
	override fun invoke(p1: List<EventEntity>): List<EventEntity> {
		val eventsToPublish = mutableListOf<EventEntity>()
		synchronized(seenEventIds) {
			p1.forEach { eventEntity ->
				if (!seenEventIds.contains(eventEntity.id)) {
					eventsToPublish.add(eventEntity)
				}
			}
			// Ids are added after the loop, so duplicates within one batch all pass: [1, 1] on an
			// empty set returns both.
			seenEventIds.addAll(p1.map { it.id })
		}

		return eventsToPublish
	}
}
