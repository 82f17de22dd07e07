/*
 * Acts as an identity translator with an empty release; its invoke always throws what q1_2.a
 * returns for the argument.
 */
package app.compat;

public final class NoOpTranslator implements qb0.a0_2, da0.x_2, nv.c_2 {
    @Override
    public final void invoke(Object obj) {
        throw androidx.media3.session.legacy.q1_2.a(obj);
    }

    @Override
    public final void release() {
    }

    @Override
    public final Object translate(Object obj) {
        return obj;
    }
}
