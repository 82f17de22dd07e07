/*
 * Zero-argument callback that forwards a fixed boolean, captured at construction, to an optional
 * one-argument callback.
 */
package quiz3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function0 {
    public final Function1 callback;
    public final boolean enabled;

    public BooleanCallback(boolean enabled, Function1 callback) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        // With a null callback, invoke does nothing and still returns Unit.
        if (callback != null) {
            callback.invoke(Boolean.valueOf(this.enabled));
        }
        return Unit.INSTANCE;
    }
}
