package app.crdt.codec;

/** A numeric payload value. */
public interface Numeric extends Comparable<Numeric> {
    /**
     * The boxed value that the JSON output and the command strings print directly.
     */
    Number getNumber();

    /** this + other. */
    Numeric plus(Numeric other);

    /** this * other. */
    Numeric times(Numeric other);

    /** A floating-point view of this number. */
    NFloat toFloat();
}
