/*
 * Handler callback that, for message code 1, asks the session's C to flush the queued commands for
 * c; other codes do nothing.
 */
package androidx.media3.session;

import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

public final class z5_2 implements Handler.Callback {
    public final a6_2 a;

    public z5_2(a6_2 owner) {
        this.a = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        a6_2 manager = this.a;
        manager.getClass();
        if (msg.what == 1) {
            try {
                j6_2 session = (j6_2) manager.b;
                session.C.flushCommandQueue(session.c);
            } catch (RemoteException e) {
                String logTag = "MCImplBase";
                String logMsg = "Error in sending flushCommandQueue";
                n2.d0_2.w(logTag, logMsg);
            }
        }
        // Returning true for every message tells the Handler it was consumed, so the Handler's own
        // handleMessage is not called.
        return true;
    }
}
