/*
 * Deferred remote call that sets audio attributes on a session target. The attributes go as a
 * Bundle, together with the flag c taken from the handleAudioFocus argument.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class y4_2 implements c6_2 {
    public final boolean c;
    public final j6_2 a;
    public final k2.f_2 b;

    public y4_2(j6_2 controller, k2.f_2 attributes, boolean handleAudioFocus) {
        this.a = controller;
        this.b = attributes;
        this.c = handleAudioFocus;
    }

    @Override
    public final void b(g0_2 target, int sequenceNumber) throws RemoteException {
        j6_2 session = this.a;
        // getClass() throws NullPointerException at once if the controller is null.
        session.getClass();
        Bundle bundle = this.b.toBundle();
        target.setAudioAttributes(session.c, sequenceNumber, bundle, this.c);
    }
}
