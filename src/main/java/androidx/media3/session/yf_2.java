/*
 * Value holding a media item and two longs, equal only when all three fields match.
 */
package androidx.media3.session;

public final class yf_2 {
    public final k2.u0_2 a;
    public final long b;
    public final long c;

    public yf_2(k2.u0_2 mediaItem, long positionMs, long durationMs) {
        this.a = mediaItem;
        this.b = positionMs;
        this.c = durationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof yf_2)) {
            return false;
        } else {
            yf_2 that = (yf_2) obj;
            long thatPositionMs = that.b;
            // The two longs are compared first, so the item's equals runs only when b matches;
            // item a must not be null.
            return b == thatPositionMs && a.equals(that.a) && c == that.c;
        }
    }

    @Override
    public final int hashCode() {
        long pos = this.b;
        // Each long is folded to an int by XOR of its high and low halves, then mixed with factor
        // 31 from seed 217 (7 times 31). For example, b of 5 and c of 0 give ((222*31)+item
        // hash)*31.
        int h = (217 + (int) ( pos ^ ( pos >>> 32 ))) * 31 + this.a.hashCode();
        long dur = this.c;
        return (h * 31) + (int) (dur ^ (dur >>> 32));
    }
}
