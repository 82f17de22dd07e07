/*
 * Lazily supplies a view-model factory from one of two owners, chosen by kind when invoke() runs.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;

import kotlin.jvm.functions.Function0;

public final class ActivityModelFactoryProvider implements Function0 {
    // Selects which factory invoke() returns.
    public final int kind;
    public final Object target;

    public ActivityModelFactoryProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Kind 0 expects a MainActivity target, and any other kind expects an
        // ExtendedStoryCommentsFragment. A mismatched target throws ClassCastException only at
        // invoke time.
        switch (this.kind) {
            case 0:
                return ((MainActivity)target).getViewModelFactory();
            default:
                return ((ExtendedStoryCommentsFragment)target).getActivityModelFactory();
        }
    }
}
