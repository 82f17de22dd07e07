/*
 * Zero-argument callback that sends the NoQuizFound string resource id to an optional callback;
 * when the callback is null it does nothing and returns Unit.
 */
package quiz3;

import ch.valneZa.i20Min.base.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoQuizFoundCallback implements Function0 {
    public final Function1 callback;

    public NoQuizFoundCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        if (callback != null) {
            // Passes the resource id, boxed as an Integer, rather than the resolved text.
            callback.invoke(R.string.NoQuizFound);
        }
        return Unit.INSTANCE;
    }
}
