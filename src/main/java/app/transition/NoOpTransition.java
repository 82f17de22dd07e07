/*
 * Provides a transition that does nothing and a factory that returns it, both kept as shared
 * static instances that get and getFactory hand out.
 */
package app.transition;

import config.ConfigProvider;

public class NoOpTransition implements Transition {
    public static final NoOpTransition INSTANCE = new NoOpTransition(0);
    public static final NoOpTransitionFactory FACTORY = new NoOpTransitionFactory(0);

    public NoOpTransition() {
    }

    public static <R> Transition get() {
        return INSTANCE;
    }

    public static <R> TransitionFactory getFactory() {
        return FACTORY;
    }

    @Override
    public final boolean transition(Object obj, TransitionTarget transitionTarget) {
        return false;
    }

    public NoOpTransition(int i) {
    }

    public static class NoOpTransitionFactory implements TransitionFactory {
        public NoOpTransitionFactory() {
        }

        @Override
        public final Transition build(ConfigProvider configProvider, boolean z) {
            // Ignores both arguments, so every build call returns the same shared INSTANCE.
            return NoOpTransition.INSTANCE;
        }

        public NoOpTransitionFactory(int i) {
        }
    }
}
