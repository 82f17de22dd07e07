/*
 * Rebuilds a w2_2 and a two-float c4_2 from Bundles; invoke always throws.
 */
package app.compat;

import android.os.Bundle;

import jp.c4_2;

import player.timeline.w2_2;

public final class TimingBundler implements qb0.a0_2, jp.l_2, z90.l_2 {
    @Override
    public final z90.m_2 fromBundle(Bundle bundle) {
        try {
            // Throwables from the w2_2 constructor pass through rethrow unchanged, checked ones
            // included.
            return new w2_2(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void invoke(Object obj) {
        throw androidx.media3.session.legacy.q1_2.a(obj);
    }

    @Override
    public final jp.m_2 fromBundle_2(Bundle bundle) {
        // Each absent float defaults to 1.0f, so an empty Bundle gives c4_2(1.0f, 1.0f).
        return new c4_2(bundle.getFloat(c4_2.b, 1.0f), bundle.getFloat(c4_2.c, 1.0f));
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
