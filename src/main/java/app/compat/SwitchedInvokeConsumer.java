/*
 * Runs a single callback whose behaviour is fixed by kind at construction.
 */
package app.compat;

public final class SwitchedInvokeConsumer implements qb0.a0_2, n2.x_2 {
    public final int kind;

    public SwitchedInvokeConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 always throws what q1_2.a returns; other kinds throw ClassCastException
                // for non-d_2 arguments and NullPointerException for null.
                throw androidx.media3.session.legacy.q1_2.a(obj);
            default:
                ((u2.d_2) obj).getClass();
                return;
        }
    }
}
