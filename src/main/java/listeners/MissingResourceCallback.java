package listeners;

import ch.valneZa.i20Min.base.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Reports a quiz loading failure (resource) to the callback as the NoQuizFound string resource id. kind 1 is
 * the only kind; a null callback does nothing.
 */
public final class MissingResourceCallback implements Function0 {
    public final Function1 callback;
    public final int kind;

    public MissingResourceCallback(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (callback != null) {
            callback.invoke(R.string.NoQuizFound);
        }
        return Unit.INSTANCE;
    }
}
