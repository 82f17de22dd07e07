/*
 * Starts rn.u_2 when a completion reports success; invoke is the shared kind-switched callback.
 */
package app.compat;

public final class PrefetchEnabler implements qb0.a0_2, fo.q_2, n2.x_2 {
    public final int kind;

    public PrefetchEnabler(int i) {
        this.kind = i;
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }

    @Override
    public final void onCompleted(boolean success) {
        if (success) {
            // A failure leaves rn.u_2 untouched, and each success calls start again.
            rn.u_2.start();
        }
    }
}
