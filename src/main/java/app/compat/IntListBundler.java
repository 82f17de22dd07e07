/*
 * Converts Bundles into two model types: an h4_2 with an optional nested b3_2, and an integer-list
 * value assembled through a z2_2 builder. The kind field only steers invoke.
 */
package app.compat;

import android.os.Bundle;

import java.util.ArrayList;

import jp.b3_2;
import jp.h4_2;

import player.timeline.a3_2;
import player.timeline.z2_2;

public final class IntListBundler implements qb0.a0_2, jp.l_2, n2.x_2, z90.l_2 {
    public final int kind;

    public IntListBundler(int i) {
        this.kind = i;
    }

    @Override
    public final jp.m_2 fromBundle_2(Bundle bundle) {
        Bundle itemBundle = bundle.getBundle(h4_2.b);
        // Absent ints default to 0 except the last two, which default to -1, and absent longs
        // default to 0. With no nested bundle the b3_2 argument is null rather than an exception.
        return new h4_2(null, bundle.getInt(h4_2.a, 0), itemBundle == null ? null : (b3_2) b3_2.CREATOR.fromBundle_2(itemBundle), null, bundle.getInt(h4_2.c, 0), bundle.getLong(h4_2.d, 0), bundle.getLong(h4_2.e, 0), bundle.getInt(h4_2.f, -1), bundle.getInt(h4_2.g, -1));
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
    public final z90.m_2 fromBundle(Bundle bundle) {
        ArrayList<Integer> indicesList = bundle.getIntegerArrayList(Integer.toString(0, 36));
        // With no list under key "0", the shared a3_2.EMPTY is returned instead of an empty
        // builder result.
        if (indicesList == null) {
            return a3_2.EMPTY;
        }
        z2_2 builder = new z2_2();
        // Values are added in list order, so [3, 1] adds 3 and then 1; a null element throws
        // NullPointerException on intValue.
        for (int i = 0; i < indicesList.size(); i++) {
            builder.add(indicesList.get(i).intValue());
        }
        return builder.build();
    }
}
