package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new SubcategoryOverlayInjectorFactory bound to the activity component and its parent.
 */
public final class SubcategoryOverlayInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public SubcategoryOverlayInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SubcategoryOverlayInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
