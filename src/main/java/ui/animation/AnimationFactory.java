package ui.animation;

import r30.e_2;

public final class AnimationFactory implements e_2 {
    public AnimationFactory() {}

    /**
     * Always returns the same shared factory, never a new one.
     */
    public static AnimationFactory create() {
        return AnimationFactoryHolder.factory;
    }

    public static AnimationCallbackHolder newInstance() {
        return new AnimationCallbackHolder();
    }

    /**
     * Builds a new AnimationCallbackHolder on every call.
     */
    @Override
    public final AnimationCallbackHolder get() {
        return newInstance();
    }

    public AnimationFactory(int i) {}
}
