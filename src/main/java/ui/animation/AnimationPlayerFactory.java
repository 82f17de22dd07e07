/*
 * Dagger factory for AnimationPlayer: create() returns the shared instance from
 * AnimationPlayerFactoryHolder, while get() builds a new AnimationPlayer(0) on every call.
 */
package ui.animation;

import dagger.internal.Factory;

public final class AnimationPlayerFactory implements Factory {
    public AnimationPlayerFactory() {}

    public static AnimationPlayerFactory create() {
        return AnimationPlayerFactoryHolder.factory;
    }

    public static AnimationPlayer newInstance() {
        return new AnimationPlayer(0);
    }

    @Override
    public final AnimationPlayer get() {
        return newInstance();
    }

    public AnimationPlayerFactory(int i) {}
}
