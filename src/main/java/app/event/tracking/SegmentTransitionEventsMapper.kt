package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import java.util.Date

/**
 * Turns (event name, segment) pairs into segment transition events at the given time, each with
 * its segment number and the user's segments after the change. User and session are stamped when
 * the events are stored.
 */
internal class SegmentTransitionEventsMapper(
    private val processor: SegmentEventProcessor,
    private val cohorts: List<Int>,
    private val time: Date,
) : (Sequence<Pair<String, Int>>) -> Sequence<EventEntity> {

    override fun invoke(transitions: Sequence<Pair<String, Int>>): Sequence<EventEntity> =
        transitions.map { (name, segment) ->
            EventEntity(
                userId = null,
                name = name,
                time = time,
                sessionId = null,
                viewId = null,
                segments = cohorts.map { it.toString() },
                properties = mapOf(SegmentEventProcessor.SEGMENT_NUMBER to segment),
            )
        }
}
