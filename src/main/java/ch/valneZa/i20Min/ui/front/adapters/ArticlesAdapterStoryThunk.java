/*
 * Function0 whose invoke picks its result by kind. Kind 0 returns
 * ArticlesAdapter.provideStoryValue for the adapter target, and any other kind returns the
 * view-model factory of the StoryDetailsFragment target.
 */
package ch.valneZa.i20Min.ui.front.adapters;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class ArticlesAdapterStoryThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ArticlesAdapterStoryThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return ArticlesAdapter.provideStoryValue((ArticlesAdapter) target);
            // Every non-zero kind lands here, so the target must be a StoryDetailsFragment or the
            // cast throws ClassCastException.
            default:
                StoryDetailsFragment.StoryDetailsCompanion storyDetailsCompanion = StoryDetailsFragment.Companion;
                return ((StoryDetailsFragment) target).getViewModelFactory();
        }
    }
}
