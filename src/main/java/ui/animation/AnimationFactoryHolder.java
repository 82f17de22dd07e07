/*
 * Keeps the one AnimationFactory that AnimationFactory.create() returns.
 */
package ui.animation;

public abstract class AnimationFactoryHolder {
    public static final AnimationFactory factory = new AnimationFactory(0);
}
