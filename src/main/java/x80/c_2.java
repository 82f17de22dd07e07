package x80;

/**
 * Adds no methods and only tags implementations of b_2 as this subtype.
 */
public interface c_2 extends b_2 {

    // Marker interface
}
