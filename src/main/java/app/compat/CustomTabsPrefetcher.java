/*
 * Sets the global qn.y_2.hasCustomTabsPrefetching flag once a completion reports success; invoke
 * is the shared kind switch.
 */
package app.compat;

public final class CustomTabsPrefetcher implements qb0.a0_2, fo.q_2, n2.x_2 {
    public final int kind;

    public CustomTabsPrefetcher(int i) {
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
            // The flag is only ever set to true here; a failed completion leaves it as it was.
            qn.y_2.hasCustomTabsPrefetching = true;
        }
    }
}
