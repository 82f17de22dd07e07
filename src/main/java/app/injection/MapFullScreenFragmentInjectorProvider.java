package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new MapFullScreenFragmentInjectorFactory bound to the activity component and its parent.
 */
public final class MapFullScreenFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public MapFullScreenFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new MapFullScreenFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
