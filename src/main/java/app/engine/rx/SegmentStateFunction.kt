/*
 * A function selected by kind. It either builds a segment-state Single from a triple of inputs or
 * pauses a ForegroundMemoryMonitor.
 */
package app.engine.rx

import app.lifecycle.ForegroundMemoryMonitor
import app.query.functions.QueryStates

internal class SegmentStateFunction(
    private val source: Any,
    private val kind: Int
) : (Any) -> Any {

    override fun invoke(input: Any): Any {
        return when (kind) {
            0 -> {
                // The input must be a Triple of QueryStates and two lists, and the casts below
                // throw otherwise.
                val (segmentState, list, otherList) = input as Triple<*, *, *>

                val segmentStateSingle = (source as StateSyncEngine)
                    .segmentEventProcessor
                    .segmentStateObservable()
                    .firstOrError()
                val mapper = SegmentStateMapper(segmentState as QueryStates, list as List<*>, otherList as List<*>)
                val adapter = SegmentStateAdapter(mapper)
                // This returns the unsubscribed Single, so the caller must flatten it or subscribe
                // to it.
                segmentStateSingle.map(adapter)
            }
            else -> {
                (source as ForegroundMemoryMonitor).pause()
                Unit
            }
        }
    }
}
