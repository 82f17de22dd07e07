/*
 * Turns stored SegmentEntry and SegmentExit events into a pair of segment number and entry flag.
 * Other events, and events without a usable number, map to null.
 */
package app.event.tracking

import com.welredor.android.event.db.model.EventEntity
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import app.sdk.option.toOption
import app.sdk.option.orNull

internal object SegmentEventMapper : (EventEntity) -> Pair<Int, Boolean>? {

    override fun invoke(event: EventEntity): Pair<Int, Boolean>? =
        when (event.name) {
            "SegmentEntry" -> event.toSegmentPair(true)
            "SegmentExit" -> event.toSegmentPair(false)
            else -> null
        }

    /**
     * For example, a segment_number of 3.7 stored as a Double gives 3 paired with isEntry, since
     * toInt truncates toward zero.
     */
    private fun EventEntity.toSegmentPair(isEntry: Boolean): Pair<Int, Boolean>? {
        // The stored segment number may come back as a Double or an Int; anything else is dropped
        val segmentNumber = when (val option = properties["segment_number"].toOption()) {
            is NoneOption -> NoneOption
            is SomeOption -> when (val value = option.value) {
                is Double -> SomeOption(value.toInt())
                is Int -> SomeOption(value)
                else -> NoneOption
            }
        }
        // The value is already an Int here, so toInt leaves it unchanged.
        val segmentPair = when (segmentNumber) {
            is NoneOption -> NoneOption
            is SomeOption -> SomeOption(segmentNumber.value.toInt() to isEntry)
        }
        return segmentPair.orNull()
    }
}
