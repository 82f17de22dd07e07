/*
 * Builds animation transitions from a resource id, an Animation or any AnimationProvider. All
 * three constructors end in the provider constructor, and the Animation is wrapped in r1_2, which
 * must therefore be an AnimationProvider.
 */
package app.transition;

import android.view.animation.Animation;

import com.google.android.gms.internal.ads.r1_2;

import config.ConfigProvider;

public class AnimationTransitionFactory implements TransitionFactory {
    public final AnimationProvider provider;
    public AnimationTransition transition;

    public AnimationTransitionFactory(int i) {
        this(new AnimationResourceLoader(i));
    }

    public AnimationTransitionFactory(AnimationProvider animationProvider) {
        this.provider = animationProvider;
    }

    public AnimationTransitionFactory(Animation animation) {
        this(new r1_2(animation));
    }

    @Override // app.transition.TransitionFactory
    public final Transition build(ConfigProvider configProvider, boolean z) {
        // Only a source other than MEMORY_CACHE with the flag set gets an animation, so
        // MEMORY_CACHE with true returns NoOpTransition.INSTANCE.
        if (configProvider != ConfigProvider.MEMORY_CACHE && z) {
            // Created on the first qualifying call and reused by later calls.
            if (this.transition == null) {
                this.transition = new AnimationTransition(this.provider);
            }
            return this.transition;
        }
        return NoOpTransition.INSTANCE;
    }
}
