/*
 * Three-argument callback that ignores its middle argument and hands the stored element b to the
 * Function1 a through n70.z_2.callUndeliveredElement, using the context passed in.
 */
package j70;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function3 {
    public final Function1 a;
    public final Object b;

    /**
     * The constructor takes the element first and the function second, the reverse of how the
     * fields are named.
     */
    public d_2(Object b, Function1 a) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object invoke(Object error, Object value, Object context) {
        Throwable cause = (Throwable) error;
        // The third argument must be a CoroutineContext, or the cast fails; that context, not one
        // stored here, goes along with the element.
        CoroutineContext coroutineContext = (CoroutineContext) context;
        // Reads the channel's static updater, which initializes the channel class
        AtomicLongFieldUpdater updater = t_2.c;
        n70.z_2.callUndeliveredElement(a, b, coroutineContext);
        return Unit.INSTANCE;
    }
}
