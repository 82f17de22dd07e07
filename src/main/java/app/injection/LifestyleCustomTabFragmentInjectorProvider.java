package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new LifestyleCustomTabFragmentSubcomponentFactory bound to the activity component and its parent.
 */
public final class LifestyleCustomTabFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public LifestyleCustomTabFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new LifestyleCustomTabFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
