package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new PodcastDetailsInjectorFactory bound to the activity component and its parent.
 */
public final class PodcastDetailsFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public PodcastDetailsFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new PodcastDetailsInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
