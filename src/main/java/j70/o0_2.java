/*
 * Two-argument function that pairs its arguments, in order, through TuplesKt.to.
 */
package j70;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;

public final class o0_2 implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
