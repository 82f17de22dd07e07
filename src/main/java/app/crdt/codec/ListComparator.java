package app.crdt.codec;

import java.util.Comparator;
import java.util.List;

/** A lexicographic comparison: the first element that differs decides, else the shorter list sorts first. */
public final class ListComparator implements Comparator<List<CRDTValue>> {
    public final Comparator<CRDTValue> comparator;
    public ListComparator(Comparator<CRDTValue> comparator) { this.comparator = comparator; }
    @Override
    public int compare(List<CRDTValue> x, List<CRDTValue> y) {
        // The same list instance is equal without walking it.
        if (x == y) return 0;
        while (!x.isEmpty()) {
            // If x is longer with an equal prefix, it sorts after y, e.g. [1, 2, 3] against [1, 2]
            // gives 1. Each step compares the heads and continues on subList views.
            if (y.isEmpty()) return 1;
            int c = comparator.compare(x.get(0), y.get(0));
            if (c != 0) return c;
            x = x.subList(1, x.size());
            y = y.subList(1, y.size());
        }
        if (y.isEmpty()) return 0;
        return -1;
    }
}
