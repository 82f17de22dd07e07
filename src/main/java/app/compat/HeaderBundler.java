/*
 * Rebuilds an h2_2 from a Bundle holding a string and a list of x1_2 bundles; invoke is the shared
 * kind switch.
 */
package app.compat;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import jp.x1_2;

import oq.h2_2;

public final class HeaderBundler implements qb0.a0_2, jp.l_2, n2.x_2 {
    public final int kind;

    public HeaderBundler(int i) {
        this.kind = i;
    }

    @Override
    public final jp.m_2 fromBundle_2(Bundle bundle) {
        ArrayList arrayList = bundle.getParcelableArrayList(h2_2.c);
        // A missing list becomes an empty ImmutableList, so the result holds a zero-length x1_2
        // array rather than null.
        List trackItems = arrayList == null ? ImmutableList.of() : ir.d_2.fromBundleList(x1_2.CREATOR, arrayList);
        // An absent string key yields the empty-string default.
        return new h2_2(bundle.getString(h2_2.d, ""), (x1_2[]) trackItems.toArray(new x1_2[0]));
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
}
