/*
 * Keeps the one AnimationPlayerFactory that AnimationPlayerFactory.create() returns.
 */
package ui.animation;

public abstract class AnimationPlayerFactoryHolder {
    public static final AnimationPlayerFactory factory = new AnimationPlayerFactory(0);
}
