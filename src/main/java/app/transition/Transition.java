/*
 * Applies a transition to a target, and the implementations here return false.
 */
package app.transition;

public interface Transition {
    boolean transition(Object obj, TransitionTarget transitionTarget);
}
