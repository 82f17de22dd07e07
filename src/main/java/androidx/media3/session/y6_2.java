/*
 * Runnable whose work is chosen by the kind code a_5. Kind 0 calls A on an l7_2 player, but only
 * while its i reports the session is not ready. Kind 1 requests a connection. Kind 2 runs the
 * FirebaseMessaging setup, and every other kind calls the fullscreen handler.
 */
package androidx.media3.session;

import android.content.Context;

import ch.valneza.unitystory.ui.video.fullscreen.UnityPlayerFullscreenHandler;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class y6_2 implements Runnable {
    public final int a_5;
    public final Object b;

    public y6_2(Object target, int kind) {
        this.a_5 = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (a_5) {
            case 0:
                l7_2 player = (l7_2) this.b;
                if (!player.i.isSessionReady()) {
                    player.A();
                }
                break;
            case 1:
                ((j50.t9_2) this.b).requestConnection();
                break;
            // f() is called twice. The first result goes into a.d_2.k, and the second decides
            // whether proxied notification data is fetched.
            case 2:
                FirebaseMessaging messaging = (FirebaseMessaging) this.b;
                Context context = messaging.b;
                androidx.appcompat.app.r1_2.c(context);
                boolean parsed = messaging.f();
                com.google.android.gms.internal.ads.kf_2 store = messaging.c;
                a.d_2.k(context, store, parsed);
                if (messaging.f()) {
                    Rpc rpc = (Rpc) store.c;
                    Task task = rpc.getProxiedNotificationData();
                    mx.y_2 callback = new mx.y_2(messaging);
                    // The success callback runs on executor messaging.f, not on this thread.
                    task.addOnSuccessListener(messaging.f, callback);
                }
                break;
            // Every kind other than 0, 1 and 2 lands here, so a non-null target of another type
            // fails the cast.
            default:
                UnityPlayerFullscreenHandler.a((UnityPlayerFullscreenHandler) this.b);
                break;
        }
    }
}
