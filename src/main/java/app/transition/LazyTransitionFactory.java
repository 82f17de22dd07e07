/*
 * Gives a ViewCheckTransition, created once and then reused, when the source is not MEMORY_CACHE
 * and the flag is true, and returns NoOpTransition.INSTANCE in every other case.
 */
package app.transition;

import config.ConfigProvider;

public class LazyTransitionFactory implements TransitionFactory {
    public ViewCheckTransition transition;

    /**
     * Ignores its argument and leaves the transition unset, the same as the no-argument
     * constructor.
     */
    public LazyTransitionFactory(ConstructorMarker constructorMarker) {
    }

    @Override // app.transition.TransitionFactory
    public final Transition build(ConfigProvider configProvider, boolean z) {
        if (configProvider != ConfigProvider.MEMORY_CACHE && z) {
            if (this.transition == null) {
                this.transition = new ViewCheckTransition();
            }
            return this.transition;
        }
        return NoOpTransition.INSTANCE;
    }

    public LazyTransitionFactory() {
    }
}
