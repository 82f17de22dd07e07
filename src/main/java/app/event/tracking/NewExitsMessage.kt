/*
 * Lazily builds a log line of the pairs' Int second values, sorted with duplicates removed.
 */
package app.event.tracking

internal class NewExitsMessage(private val sequence: Sequence<Pair<*, *>>) : () -> String {
    override fun invoke(): String {
        val message = sequence
            .map(NewExitsPairSelector)
            .toSortedSet()

        return "SegmentEventProcessor::mapToEventEntities - new exits: $message"
    }
}
