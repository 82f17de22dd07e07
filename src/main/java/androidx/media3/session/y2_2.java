/*
 * Deferred remote call that sends a custom command and its extras Bundle to a session target,
 * passing the controller's c value and the sequence number first. The command is converted to a
 * Bundle only when b runs.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.RemoteException;

public final class y2_2 implements c6_2 {
    public final j6_2 a;
    public final cg_2 b;
    public final Bundle c;

    public y2_2(j6_2 controller, cg_2 command, Bundle extras) {
        this.a = controller;
        this.b = command;
        this.c = extras;
    }

    @Override
    public final void b(g0_2 target, int sequenceNumber) throws RemoteException {
        j6_2 session = this.a;
        // getClass() throws NullPointerException at once if the controller is null.
        session.getClass();
        Bundle bundle = this.b.toBundle();
        target.onCustomCommand(session.c, sequenceNumber, bundle, this.c);
    }
}
