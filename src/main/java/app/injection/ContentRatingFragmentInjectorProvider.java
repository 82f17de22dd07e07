package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new ContentRatingInjectorFactory bound to the activity component and its parent.
 */
public final class ContentRatingFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public ContentRatingFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new ContentRatingInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
