/*
 * Runs the owner's pending callback when an animation ends and then clears it; start and repeat
 * events do nothing.
 */
package ui.animation;

import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndCallback implements android.view.animation.Animation.AnimationListener {

    public final AnimationCallbackHolder owner;

    public AnimationEndCallback(AnimationCallbackHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Function0 callback = this.owner.callback;
        if (callback != null)
            callback.invoke();

        // Clearing after the call means a later end event does nothing until a new callback is
        // set, and a callback set during invoke is discarded.
        this.owner.callback = null;
    }

    @Override public final void onAnimationStart(Animation animation) {}
    @Override public final void onAnimationRepeat(Animation animation) {}
}
