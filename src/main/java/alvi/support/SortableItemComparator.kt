/*
 * Compares any two SortableItem values as equal, returning zero for every pair.
 */
package alvi.support

import java.util.Comparator

class SortableItemComparator : Comparator<SortableItem> {
    override fun compare(o1: SortableItem, o2: SortableItem): Int {
        return 0
    }
}
