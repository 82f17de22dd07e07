package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new ExtendedStoryCommentsSubcomponentFactory bound to the activity component and its parent.
 */
public final class ExtendedStoryCommentsFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public ExtendedStoryCommentsFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ExtendedStoryCommentsSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
