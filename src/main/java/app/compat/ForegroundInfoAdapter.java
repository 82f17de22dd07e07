/*
 * Groups unrelated callbacks: rebuilding an i2_2 from a Bundle list, a completer that always
 * fails, a success hook that starts ho.i_2, and the shared kind-switched invoke.
 */
package app.compat;

import android.os.Bundle;

import java.util.ArrayList;

import oq.h2_2;
import oq.i2_2;

public final class ForegroundInfoAdapter implements qb0.a0_2, h0.l_2, jp.l_2, fo.q_2, n2.x_2 {
    public final int kind;

    public ForegroundInfoAdapter(int i) {
        this.kind = i;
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

    @Override
    public jp.m_2 fromBundle_2(Bundle bundle) {
        ArrayList infosList = bundle.getParcelableArrayList(i2_2.c);
        // A missing list gives the no-argument i2_2; otherwise each entry is converted with
        // h2_2.CREATOR and copied into an array.
        return infosList == null ? new i2_2() : new i2_2((h2_2[]) ir.d_2.fromBundleList(h2_2.CREATOR, infosList).toArray(new h2_2[0]));
    }

    @Override
    public Object attachCompleter(h0.j_2 completer) {
        // Fails the completer at once with IllegalStateException, then returns a fixed descriptive
        // string.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override
    public final void onCompleted(boolean success) {
        if (success) {
            // Starts ho.i_2 only on success; a failed completion does nothing.
            ho.i_2.start();
        }
    }
}
