/*
 * Waits for a drawable animation to end and then resumes a suspended coroutine with a successful
 * Unit result.
 */
package app.image2;

import android.graphics.drawable.Drawable;

import h70.t_2;

import kotlin.Result;
import kotlin.Unit;

public final class DrawableAnimationEndListener extends w5.c_2 {
    public final xb0.a_2 animatable;
    public final t_2 continuation;

    public DrawableAnimationEndListener(xb0.a_2 animatable, t_2 continuation) {
        super(0);
        this.animatable = animatable;
        this.continuation = continuation;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        // The callback is removed before resuming, so a later end event on the same animatable
        // does not reach it and resume the continuation again.
        this.animatable.unregisterAnimationCallback(this);
        this.continuation.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }
}
