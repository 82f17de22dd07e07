/*
 * Checks that create receives a non-null ExtendedStoryCommentsFragment, then returns a new
 * ExtendedStoryCommentsFragmentInjector that shares this factory's app and activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class ExtendedStoryCommentsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public ExtendedStoryCommentsSubcomponentFactory(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // A wrong type throws ClassCastException and null throws NullPointerException, so no injector
    // is built for either.
    Preconditions.checkNotNull((ExtendedStoryCommentsFragment) instance);
    return new ExtendedStoryCommentsFragmentInjector(componentImpl, activityComponent);
  }
}
