/*
 * Wraps the fragment's view model factory lookup as a no-argument Kotlin function. Each invoke
 * asks the stored StoryDetailsFragment again instead of caching a result.
 */
package app.story2;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class StoryDetailsViewModelFactoryProvider implements Function0<Object> {
    public final StoryDetailsFragment storyDetailsFragment;

    public StoryDetailsViewModelFactoryProvider(StoryDetailsFragment storyDetailsFragment) {
        this.storyDetailsFragment = storyDetailsFragment;
    }

    @Override 
    public final Object invoke() {
        return storyDetailsFragment.getViewModelFactory();
    }
}
