/*
 * One-argument callback that ignores the throwable it receives, resumes its h70.t_2 with a
 * successful Unit result, and returns Unit.
 */
package j70;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class g2_2 implements Function1 {
    public final h70.t_2 a;

    public g2_2(h70.t_2 a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object error) {
        Throwable cause = (Throwable) error;
        Result.Companion companion = Result.Companion;
        Unit unit = Unit.INSTANCE;
        // Wraps Unit as a success value, so the resumed side sees success even when a throwable
        // was passed in.
        Object result = Result.constructor_impl(unit);
        a.resumeWith(result);
        return unit;
    }
}
