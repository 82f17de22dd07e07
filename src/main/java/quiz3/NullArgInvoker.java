/*
 * Adapts a one-argument callback into a no-argument function: invoke() calls the callback with
 * null and returns Unit.
 */
package quiz3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NullArgInvoker implements Function0 {
    public final Function1 callback;

    public NullArgInvoker(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(null);
        return Unit.INSTANCE;
    }
}
