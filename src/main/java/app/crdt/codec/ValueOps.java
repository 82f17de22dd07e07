package app.crdt.codec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

/** Static operations over a {@link CRDTValue}. */
public abstract class ValueOps {
    private ValueOps() {}
    /** Map the payload of a {@code Value}; {@code Absent} and {@code StateError} are returned unchanged. */
    public static <A, B> CRDTValue map(CRDTValue c, Function1<? super A, ? extends B> f) {
        // This cast is unchecked, so if f expects a different payload type, a ClassCastException
        // is raised when f runs.
        if (c instanceof Value) return new Value(f.invoke(((Value<A>) c).value));
        if (c instanceof Absent || c instanceof StateError) return c;
        // Any other CRDTValue subclass throws.
        throw new NoWhenBranchMatchedException();
    }
    /** The payload of a {@code Value}, or {@code null} for the other cases. */
    public static <A> A value(CRDTValue c) {
        // A Value holding null also yields null, which looks the same as Absent or StateError.
        return c instanceof Value ? ((Value<A>) c).value : null;
    }
}
