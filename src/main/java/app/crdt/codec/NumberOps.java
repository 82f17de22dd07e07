package app.crdt.codec;

/** Arithmetic over {@link Numeric}s: two {@link NInt}s stay integral, anything else is computed as a double. */
public abstract class NumberOps {
    private NumberOps() {}
    public static Numeric plus(Numeric a, Numeric b) {
        // Two NInts stay integral, and overflow wraps as Java integer arithmetic does. Any
        // mix goes through double, e.g. NInt 2 plus NFloat 0.5 gives NFloat 2.5.
        if (a instanceof NInt && b instanceof NInt)
            return new NInt(a.getNumber().longValue() + b.getNumber().longValue());
        return new NFloat(a.getNumber().doubleValue() + b.getNumber().doubleValue());
    }
    public static Numeric times(Numeric a, Numeric b) {
        if (a instanceof NInt && b instanceof NInt)
            return new NInt(a.getNumber().longValue() * b.getNumber().longValue());
        return new NFloat(a.getNumber().doubleValue() * b.getNumber().doubleValue());
    }
}
