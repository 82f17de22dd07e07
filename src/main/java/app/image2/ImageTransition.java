/*
 * Hands a finished request result to a target in coroutine style, with a trailing Continuation;
 * NONE is the NoneTransition singleton.
 */
package app.image2;

import coil.request.l_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmField;

public interface ImageTransition {
    public static final ImageTransitionCompanion Companion = ImageTransitionCompanion.INSTANCE;
    @JvmField
    public static final ImageTransition NONE = NoneTransition.INSTANCE;

    Object transition(ImageRequestTarget target, l_2 result, Continuation<? super Unit> continuation);
}
