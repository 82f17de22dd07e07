/*
 * Plays an animation from its provider on the target's view, loaded with that view's own context.
 */
package app.transition;

import android.view.View;

public final class AnimationTransition implements Transition {
    public final AnimationProvider provider;

    public AnimationTransition(AnimationProvider animationProvider) {
        this.provider = animationProvider;
    }

    @Override
    public final boolean transition(Object obj, TransitionTarget transitionTarget) {
        View view = transitionTarget.getView();
        if (view != null) {
            // Clearing first stops any animation already running on the view before the new one
            // starts.
            view.clearAnimation();
            view.startAnimation(this.provider.loadAnimation(view.getContext()));
            return false;
        }
        // Without a view nothing is animated, and both paths return false.
        return false;
    }
}
