package app.transition;

public class ViewCheckTransition implements Transition {
    public ViewCheckTransition(ConstructorMarker constructorMarker) {
    }

    @Override // app.transition.Transition
    public final boolean transition(Object obj, TransitionTarget transitionTarget) {
        if (transitionTarget.getView() != null) {
            // This transition holds no animation to run, so a target's view is left as it is.
            return false;
        }
        // A target without a view gets no transition, and false is returned.
        return false;
    }

    public ViewCheckTransition() {
    }
}
