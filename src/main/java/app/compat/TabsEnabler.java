/*
 * Enables tn.d_2 when a completion succeeds; its invoke and c callbacks never return normally.
 */
package app.compat;

import androidx.media3.session.d9_2;
import androidx.media3.session.jf_2;
import androidx.media3.session.pa_2;

public final class TabsEnabler implements qb0.a0_2, jf_2, fo.q_2 {
    @Override
    public final Object c(pa_2 sessionService, d9_2 controller, int result) {
        sessionService.getClass();
        // A null sessionService throws NullPointerException from getClass; any other value throws
        // ClassCastException.
        throw new ClassCastException();
    }

    @Override
    public final void invoke(Object obj) {
        throw androidx.media3.session.legacy.q1_2.a(obj);
    }

    @Override
    public final void onCompleted(boolean success) {
        if (success) {
            tn.d_2.enable();
        }
    }
}
