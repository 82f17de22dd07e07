/*
 * Its invoke always throws the exception q1_2.a builds from the argument.
 */
package app.compat;

public final class ThrowingInvokerTwo implements qb0.a0_2 {
    @Override
    public final void invoke(Object obj) {
        throw androidx.media3.session.legacy.q1_2.a(obj);
    }
}
