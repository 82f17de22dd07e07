/*
 * Compares values in one of two ways chosen by position. 0 uses d_2's own ordering under the crash
 * guard, and any other value compares ScoredItem scores ascending.
 */
package io

import java.util.Comparator
import ho.d_2
import scoring.ScoredItem

internal class OrderedComparator(val position: Int) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (position) {
            0 ->
                if (ko.a_2.isObjectCrashing(e_2::class.java)) {
                    // While the guard flags e_2, or if compareTo throws, the pair is treated as
                    // equal and the sort continues.
                    0
                } else {
                    try {
                        (o1 as d_2).compareTo((o2 as d_2))
                    } catch (t: Throwable) {
                        ko.a_2.handleThrowable(t, e_2::class.java)
                        0
                    }
                }
            else -> (o1 as ScoredItem).score.compareTo((o2 as ScoredItem).score)
        }
    }
}
