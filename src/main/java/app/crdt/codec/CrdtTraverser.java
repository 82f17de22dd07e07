package app.crdt.codec;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function2;

/**
 * Combines lists of CRDT values according to an {@link Op}. Stateless; use {@link #INSTANCE}.
 */
public final class CrdtTraverser implements OperationTraverser {
    public static final CrdtTraverser INSTANCE = new CrdtTraverser();
    private CrdtTraverser() {}

    /**
     * Returns {@code x} when {@code y} is null, {@code y} when only {@code x} is null, otherwise {@code f(x, y)}.
     */
    @Override
    public <A> A maybeTraverse(A x, A y, Function2<? super A, ? super A, ? extends A> f) {
        // y is checked first, so when both are null the result is x, which is null. f is only
        // called with two non-null values.
        if (y == null) return x;
        if (x == null) return y;
        return f.invoke(x, y);
    }

    /**
     * {@link Add} and {@link Mul} combine the two lists pair by pair, up to the shorter length;
     * {@link Max} and {@link Min} pick one of the two whole lists, comparing them element by element.
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<CRDTValue> operation(Op value, List<? extends CRDTValue> x, List<? extends CRDTValue> y) {
        if (value instanceof Add) {
            List<CRDTValue> x2 = (List<CRDTValue>) x, y2 = (List<CRDTValue>) y;
            // Extra elements of the longer list are dropped, e.g. lists of 3 and 5 values give 3
            // results.
            int n = Math.min(x2.size(), y2.size());
            List<CRDTValue> out = new ArrayList<>(n);
            Iterator<CRDTValue> it = x2.iterator(), it2 = y2.iterator();
            while (it.hasNext() && it2.hasNext())
                out.add(CRDTValue.Companion.map2(INSTANCE, it.next(), it2.next(), new AddBoundFunction(value)));
            return out;
        }
        if (value instanceof Mul) {
            List<CRDTValue> x2 = (List<CRDTValue>) x, y2 = (List<CRDTValue>) y;
            int n = Math.min(x2.size(), y2.size());
            List<CRDTValue> out = new ArrayList<>(n);
            Iterator<CRDTValue> it = x2.iterator(), it2 = y2.iterator();
            while (it.hasNext() && it2.hasNext())
                out.add(CRDTValue.Companion.map2(INSTANCE, it.next(), it2.next(), new MinBoundFunction(value)));
            return out;
        }
        // Max orders Absent lowest and errors highest. Min below uses the mirror order,
        // with errors lowest and Absent highest.
        if (value instanceof Max)      return ComparisonsKt.maxOf((List<CRDTValue>) x, (List<CRDTValue>) y, new ListComparator(new NullsLastComparator()));
        if (value instanceof Min) return ComparisonsKt.minOf((List<CRDTValue>) x, (List<CRDTValue>) y, new ListComparator(new NullsFirstComparator()));
        throw new NoWhenBranchMatchedException();
    }
}
