/*
 * Builds a log line listing the first values of entries whose second value is true, sorted and
 * without duplicates.
 */
package app.event.tracking

internal class EventEntriesDescription(private val entries: Sequence<Pair<Int, Boolean>>)
    : () -> String {
    /**
     * For example, (3,true), (1,false), (3,true), (2,true) ends in the text [2, 3].
     */
    override fun invoke() =
        "SegmentEventProcessor::processEvents - entries: " +
            entries.filter(PairSecondSelector)
                .map { it.first }
                .toSortedSet()
}
