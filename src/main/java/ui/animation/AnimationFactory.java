/*
 * Dagger factory for AnimationCallbackHolder: create() returns the shared instance from
 * AnimationFactoryHolder, while get() makes a new holder on every call.
 */
package ui.animation;

import dagger.internal.Factory;

public final class AnimationFactory implements Factory {
    public AnimationFactory() {}

    public static AnimationFactory create() {
        return AnimationFactoryHolder.factory;
    }

    public static AnimationCallbackHolder newInstance() {
        return new AnimationCallbackHolder();
    }

    @Override
    public final AnimationCallbackHolder get() {
        return newInstance();
    }

    public AnimationFactory(int i) {}
}
