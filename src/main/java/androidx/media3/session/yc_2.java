/*
 * Consumer that seeks back on each xf_2 object passed to accept.
 */
package androidx.media3.session;

public final class yc_2 implements n2.j_2 {
    @Override
    public final void accept(Object deviceController) {
        ((xf_2) deviceController).seekBack();
    }
}
