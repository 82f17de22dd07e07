package ui.animation;

import kotlin.jvm.functions.Function0;

/**
 * Holds the callback that AnimationEndCallback runs once when the quiz button's animation ends.
 */
public final class AnimationCallbackHolder {
    public Function0 callback;
}
