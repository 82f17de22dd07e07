/*
 * Orders ok.h_2 values by priority(); equal priorities compare as zero and keep their relative
 * order in a stable sort.
 */
package app.image3

internal class PriorityComparator : Comparator<ok.h_2> {
    override fun compare(o1: ok.h_2, o2: ok.h_2): Int {
        // Descending: higher priority first
        return compareValues(o2.priority(), o1.priority())
    }
}
