/*
 * Produces a new StoryCommentsFragmentInjector for each create, after checking the argument; the
 * injector shares this factory's app and activity components.
 */
package app.injection;

import ch.valneza.unity.comments.ui.StoryCommentsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StoryCommentsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public StoryCommentsSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // Wrong types throw ClassCastException and null throws NullPointerException; the instance
    // itself is not passed to the injector.
    Preconditions.checkNotNull((StoryCommentsFragment) instance);
    return new StoryCommentsFragmentInjector(componentImpl, activityComponent);
  }
}
