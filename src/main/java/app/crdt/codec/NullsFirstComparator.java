package app.crdt.codec;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders {@code StateError}s lowest (by message), then values by their natural order, then {@code Absent};
 *  the mirror of {@link NullsLastComparator}. */
public final class NullsFirstComparator implements Comparator<CRDTValue> {
    @Override
    public int compare(CRDTValue x, CRDTValue y) {
        // Absent is checked first, so Absent against an error returns 1. This places Absent above
        // errors, the reverse of NullsLastComparator.
        if (x instanceof Absent && y instanceof Absent) return 0;
        if (x instanceof Absent) return 1;
        if (y instanceof Absent) return -1;
        if (x instanceof StateError && y instanceof StateError)
            return ComparisonsKt.compareValues(((StateError) x).message, ((StateError) y).message);
        if (x instanceof StateError) return -1;
        if (y instanceof StateError) return 1;
        if (x instanceof Value && y instanceof Value)
            return ComparisonsKt.compareValues((Comparable) ((Value) x).value, (Comparable) ((Value) y).value);
        // Any other pairing counts as equal.
        return 0;
    }
}
