/*
 * Wrapper around an f4_2 whose toString shows it as WaiterEB(...).
 */
package j70;

import h70.f4_2;

public final class q2_2 {
    public final f4_2 a;

    public q2_2(f4_2 a) {
        this.a = a;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + this.a + ')';
    }
}
