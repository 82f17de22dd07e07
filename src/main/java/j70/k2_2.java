/*
 * Adapter that passes invokeOnCancellation, with its segment and index unchanged, to the wrapped
 * h70.t_2.
 */
package j70;

import h70.f4_2;

public final class k2_2 implements f4_2 {
    public final h70.t_2 a;

    public k2_2(h70.t_2 a) {
        this.a = a;
    }

    @Override
    public final void invokeOnCancellation(n70.d0_2 segment, int index) {
        a.invokeOnCancellation(segment, index);
    }
}
