package app.crdt.codec;

/** Arithmetic over {@link Numeric}s: two {@link IntNumber}s stay integral, anything else is computed as a double. */
public abstract class NumberOps {
    private NumberOps() {}
    public static Numeric plus(Numeric a, Numeric b) {
        // Two IntNumbers stay integral, and overflow wraps as Java integer arithmetic does. Any
        // mix goes through double, e.g. IntNumber 2 plus FloatNumber 0.5 gives FloatNumber 2.5.
        if (a instanceof IntNumber && b instanceof IntNumber)
            return new IntNumber(((IntNumber) a).number + ((IntNumber) b).number);
        return new FloatNumber(a.getNumber().doubleValue() + b.getNumber().doubleValue());
    }
    public static Numeric times(Numeric a, Numeric b) {
        if (a instanceof IntNumber && b instanceof IntNumber)
            return new IntNumber(((IntNumber) a).number * ((IntNumber) b).number);
        return new FloatNumber(a.getNumber().doubleValue() * b.getNumber().doubleValue());
    }
}
