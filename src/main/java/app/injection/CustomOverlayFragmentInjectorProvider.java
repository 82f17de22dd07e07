package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new CustomOverlayFragmentSubcomponentFactory bound to the activity component and its parent.
 */
public final class CustomOverlayFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public CustomOverlayFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new CustomOverlayFragmentSubcomponentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
