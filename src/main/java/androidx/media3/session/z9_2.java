/*
 * Runnable chosen by kind a. Kind 0 calls onUpdateNotificationInternal with false for a session
 * service's session, via the gc_2 in its w field's a. Any other kind passes the weak reference to
 * GlobeMapFragment.c.
 */
package androidx.media3.session;

import com.mousebird.maply.GlobeMapFragment;

import java.lang.ref.WeakReference;

public final class z9_2 implements Runnable {
    public final int a;
    public final Object b;

    public z9_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                pa_2 sessionServiceStub = (pa_2) this.b;
                androidx.appcompat.widget.y4_2 provider = sessionServiceStub.w;
                // Nothing is updated while w is null.
                if (provider != null) {
                    f9_2 session = sessionServiceStub.k;
                    ((gc_2) provider.a).onUpdateNotificationInternal(session, false);
                }
                break;
            default:
                GlobeMapFragment.c((WeakReference) this.b);
                break;
        }
    }
}
