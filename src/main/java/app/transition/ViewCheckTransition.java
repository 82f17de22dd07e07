package app.transition;

public class ViewCheckTransition implements Transition {
    public ViewCheckTransition(ConstructorMarker constructorMarker) {
    }

    @Override // app.transition.Transition
    public final boolean transition(Object obj, TransitionTarget transitionTarget) {
        if (transitionTarget.getView() != null) {
            throw null;
        }
        // A target without a view gets no transition, and false is returned.
        return false;
    }

    public ViewCheckTransition() {
    }
}
