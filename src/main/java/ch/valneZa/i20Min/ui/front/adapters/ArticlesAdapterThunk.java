/*
 * Function0 shared by three callers and chosen by kind. Kind 0 returns
 * ArticlesAdapter.provideLazyValue, kind 1 returns the view-model factory of the
 * StoryDetailsFragment target, and any other kind marks a FullScreenPromptKt target as handled and
 * returns Unit.
 */
package ch.valneZa.i20Min.ui.front.adapters;

import app.prompt.FullScreenPromptKt;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArticlesAdapterThunk implements Function0 {
    public final int kind;
    public final Object target;

    public ArticlesAdapterThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                return ArticlesAdapter.provideLazyValue((ArticlesAdapter) target);
            case 1:
                StoryDetailsFragment.StoryDetailsCompanion storyDetailsCompanion = StoryDetailsFragment.Companion;
                return ((StoryDetailsFragment) target).getViewModelFactory();
            // Setting handled is the only effect here, and invoking again leaves it true.
            default:
                ((FullScreenPromptKt) target).handled = true;
                return Unit.INSTANCE;
        }
    }
}
