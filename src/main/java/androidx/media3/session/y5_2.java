/*
 * Deferred remote call that inserts a media item at index b on a session target. The item is
 * turned into a Bundle by its a(true) only when b runs.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class y5_2 implements c6_2 {
    public final j6_2 a;
    public final int b;
    public final k2.u0_2 c;

    public y5_2(j6_2 controller, int index, k2.u0_2 mediaItem) {
        this.a = controller;
        this.b = index;
        this.c = mediaItem;
    }

    @Override
    public final void b(g0_2 target, int sequenceNumber) throws RemoteException {
        j6_2 session = this.a;
        session.getClass();
        Bundle bundle = this.c.a(true);
        target.addMediaItemWithIndex(session.c, sequenceNumber, this.b, bundle);
    }
}
