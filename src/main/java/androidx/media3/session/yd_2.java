/*
 * Consumer that applies the stored volume a to each xf_2 object passed to accept.
 */
package androidx.media3.session;

public final class yd_2 implements n2.j_2 {
    public final float a;

    public yd_2(float volume) {
        this.a = volume;
    }

    @Override
    public final void accept(Object deviceController) {
        ((xf_2) deviceController).setVolume(this.a);
    }
}
