/*
 * Wraps a kind code and two objects for two uses. One use runs a custom command through a
 * connected controller's callback. The other reports a position discontinuity, with reason a,
 * between two k2.j1_2 values.
 */
package androidx.media3.session;

import android.os.Bundle;
import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public final class z7_2 implements c8_2, n2.x_2 {
    public final int a;
    public final Object b;
    public final Object c;

    public z7_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    public void a(j6_2 controller) {
        // A disconnected controller is skipped, so the callback is never asked.
        if (controller.isConnected()) {
            t1_2 mediaController = controller.B();
            mediaController.getClass();
            // This must run on the looper of mediaController.e, or the state check fails.
            n2.a_2.checkState(Looper.myLooper() == mediaController.e.getLooper());
            t1_2 mediaController2 = controller.B();
            cg_2 command = (cg_2) this.b;
            Bundle extras = (Bundle) this.c;
            ListenableFuture<hg_2> future = mediaController.d.onCustomCommand(mediaController2, command, extras);
            // A null future from the callback fails here with this message instead of failing
            // later when the listener is added.
            n2.a_2.checkNotNull(future, "ControllerCallback#onCustomCommand() must not return null");
            // i2_2 gets the future and kind code a. The direct executor runs it on the thread that
            // completes the future, or at once if the future is already done.
            future.addListener(new i2_2(controller, future, this.a), MoreExecutors.directExecutor());
        }
    }

    @Override
    public void invoke(Object listener) {
        k2.i1_2 listener1 = (k2.i1_2) listener;
        int reason = this.a;
        // The one-argument form is called before the three-argument form, both with the same
        // reason.
        listener1.onPositionDiscontinuity(reason);
        listener1.onPositionDiscontinuity((k2.j1_2) this.b, (k2.j1_2) this.c, reason);
    }
}
