/*
 * Creates the injector for a StoryDetailsFragment: create throws on a null argument or one of
 * another type, and otherwise returns a new StoryDetailsFragmentInjector built from the app and
 * main activity components, without keeping the fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;

import java.util.Objects;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;

public final class StoryDetailsFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;
    public final MainActivityComponent activityComponent;

    public StoryDetailsFragmentSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.activityComponent = mainActivityComponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object o) {
        Objects.requireNonNull((StoryDetailsFragment) o);
        return new StoryDetailsFragmentInjector(this.component, this.activityComponent);
    }
}
