/*
 * Wraps one owner for two uses: seeking back through zb_2's g.t, or building an oq.c_2 extractor
 * from a qp.w_2 owner.
 */
package androidx.media3.session;

public final class ya_2 implements yb_2, oq.f1_2 {
    public final Object a;

    public ya_2(Object owner) {
        this.a = owner;
    }

    @Override
    public void a(d9_2 controller) {
        ((zb_2) this.a).g.t.seekBack();
    }

    @Override
    public oq.g1_2 createProgressiveMediaExtractor(kp.u0_2 sourceFormat) {
        int i = oq.n1_2.f;
        return new oq.c_2((qp.w_2) this.a);
    }
}
