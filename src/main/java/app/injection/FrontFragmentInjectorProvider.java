package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new FrontFragmentSubcomponentFactory bound to the activity component and its parent.
 */
public final class FrontFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public FrontFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new FrontFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
