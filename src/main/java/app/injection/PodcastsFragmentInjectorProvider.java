package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new PodcastsInjectorFactory bound to the activity component and its parent.
 */
public final class PodcastsFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public PodcastsFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new PodcastsInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
