package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new SlideshowFragmentInjectorFactory bound to the activity component and its parent.
 */
public final class SlideshowFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public SlideshowFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SlideshowFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
