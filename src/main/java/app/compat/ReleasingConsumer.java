/*
 * Releases the b member of an s1_2 as a consumer, and also carries the shared kind-switched
 * invoke.
 */
package app.compat;

import oq.s1_2;

public final class ReleasingConsumer implements qb0.a0_2, ir.i_2, n2.x_2 {
    public final int kind;

    public ReleasingConsumer(int i) {
        this.kind = i;
    }

    /**
     * Expects an s1_2; any other argument throws ClassCastException before release is reached.
     */
    @Override
    public final void accept(Object format) {
        ((s1_2) format).b.release();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }
}
