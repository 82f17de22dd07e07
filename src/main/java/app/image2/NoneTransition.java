/*
 * Transition that applies a result to its target at once, with no animation step, and never
 * suspends.
 */
package app.image2;

import coil.request.f_2;
import coil.request.l_2;
import coil.request.p_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoneTransition implements ImageTransition {
    public static final NoneTransition INSTANCE;

    static {
        NoneTransition noneTransition = new NoneTransition();
        INSTANCE = noneTransition;
    }

    @Override
    public final String toString() {
        return "tv.melsadex.coil.transition.NoneTransition";
    }

    @Override
    public final Object transition(ImageRequestTarget target, l_2 result, Continuation<? super Unit> continuation) {
        // A p_2 result sends its field a to onSuccess and an f_2 result sends its a to onError;
        // any other result type reaches neither callback.
        if (result instanceof p_2) {
            target.onSuccess(((p_2) result).a);
        } else if (result instanceof f_2) {
            target.onError(((f_2) result).a);
        }
        // Returning Unit directly, and not the suspension marker, tells the caller the call has
        // already finished.
        return Unit.INSTANCE;
    }
}
