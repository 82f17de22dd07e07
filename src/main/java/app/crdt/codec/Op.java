package app.crdt.codec;

/** An operation applied to CRDT values, carrying a count {@link #getN()}. {@link CrdtTraverser} dispatches on
 *  the concrete class: {@link Add}, {@link Mul}, {@link Max} and {@link Min}. */
public interface Op extends Operation {
    /* getN(): the count printed after the operation's letter and omitted when it is 1, e.g. p3
     * versus p (declared in Operation). */

    /** This operation with {@code n} as its count. */
    Op withValue(int n);
}
