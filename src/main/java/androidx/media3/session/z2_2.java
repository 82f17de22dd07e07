/*
 * Wraps one owner for two uses: skipping to the previous media item through zb_2's g.t, or asking
 * a session target to seek to the default position.
 */
package androidx.media3.session;

import android.os.RemoteException;

public final class z2_2 implements c6_2, yb_2 {
    public final Object a;

    public z2_2(Object owner) {
        this.a = owner;
    }

    @Override
    public void a(d9_2 controllerInfo) {
        ((zb_2) this.a).g.t.seekToPreviousMediaItem();
    }

    @Override
    public void b(g0_2 target, int sequenceNumber) throws RemoteException {
        target.seekToDefaultPosition(((j6_2) this.a).c, sequenceNumber);
    }
}
