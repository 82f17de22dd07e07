/*
 * Listener event that reports device volume b with the muted flag. The flag is read from the
 * controller's o.s at dispatch time, not at construction.
 */
package androidx.media3.session;

public final class z3_2 implements n2.x_2 {
    public final int b;
    public final j6_2 a;

    public z3_2(j6_2 controller, int volume) {
        this.a = controller;
        this.b = volume;
    }

    @Override
    public final void invoke(Object listener) {
        k2.i1_2 listener1 = (k2.i1_2) listener;
        boolean muted = this.a.o.s;
        listener1.onDeviceVolumeChanged(this.b, muted);
    }
}
