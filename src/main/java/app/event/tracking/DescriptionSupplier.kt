/*
 * Builds one of two log strings on demand, and `kind` picks which. Kind 0 describes the exits of
 * an event sequence, and any other kind describes a stopped page.
 */
package app.event.tracking

import app.analytics.PageTracker

class DescriptionSupplier(private val source: Any,private val kind: Int) : () -> String {
    override fun invoke(): String = when(kind){
        0-> {
            // Pairs whose second value is false are kept, and their first values are collected
            // into a sorted set without duplicates. For example, (3,false), (1,true), (1,false)
            // gives "[1, 3]".
            val p0 = source as Sequence<Pair<Int,Any?>>
            ("SegmentEventProcessor::processEvents - exits: "
                    + p0.filterNot(PairSecondSelector2)
                .map(PairFirstSelector)
                .toSortedSet()
                .toString())
        }
        else-> "Page stopped (id: ${(source as PageTracker).viewId})"
    }

}
