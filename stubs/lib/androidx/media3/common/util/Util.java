// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.common.util;

public final class Util {
    private Util() {}

    /** [value] held within [min] and [max]. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
