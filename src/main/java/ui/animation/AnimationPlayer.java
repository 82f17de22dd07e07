package ui.animation;

/**
 * The quiz progress bar's animator, which QuizComponentImpl hands to QuizFragment lazily.
 */
public final class AnimationPlayer {
    /**
     * The int argument is ignored, as in the other quiz factories' holders.
     */
    public AnimationPlayer(int ignored) {
    }
}
