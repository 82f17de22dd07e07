/*
 * Lazily builds a log line listing the pairs' Int second values, sorted and without duplicates.
 */
package app.event.tracking

internal class NewEntriesMessage(private val sequence: Sequence<Pair<*, *>>) : () -> String {
    override fun invoke(): String {
        val message = sequence
            .map(PairSecondSelector3)
            .toSortedSet()

        return "SegmentEventProcessor::mapToEventEntities - new entries: $message"
    }
}
