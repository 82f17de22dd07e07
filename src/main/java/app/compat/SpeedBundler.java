/*
 * Rebuilds a two-float y2_2 and an integer-list e4_2 from Bundles; kind only steers invoke.
 */
package app.compat;

import android.os.Bundle;

import java.util.ArrayList;

import jp.d4_2;
import jp.e4_2;

import player.timeline.y2_2;

public final class SpeedBundler implements qb0.a0_2, jp.l_2, n2.x_2, z90.l_2 {
    public final int kind;

    public SpeedBundler(int i) {
        this.kind = i;
    }

    @Override
    public final z90.m_2 fromBundle(Bundle bundle) {
        y2_2 defaults = y2_2.DEFAULT;
        // Both floats default to 1.0f, so an empty Bundle yields y2_2(1.0f, 1.0f).
        return new y2_2(bundle.getFloat(Integer.toString(0, 36), 1.0f), bundle.getFloat(Integer.toString(1, 36), 1.0f));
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
    public jp.m_2 fromBundle_2(Bundle bundle) {
        ArrayList<Integer> each = bundle.getIntegerArrayList(e4_2.b);
        if (each == null) {
            // A missing list returns the shared e4_2.EMPTY.
            return e4_2.EMPTY;
        }
        d4_2 builder = new d4_2();
        // Values are added in list order through the d4_2 builder; a null element throws
        // NullPointerException on intValue.
        for (int i = 0; i < each.size(); i++) {
            builder.add(each.get(i).intValue());
        }
        return builder.build();
    }
}
