/*
 * Single-method callback taking a d9_2; implementations here seek or skip through zb_2's g.t.
 */
package androidx.media3.session;

public interface yb_2 {
    void a(d9_2 controllerInfo);
}
