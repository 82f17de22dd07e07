package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new SubcategoryOverlayInjectorFactory, which needs no component.
 */
public final class SubcategoryOverlayInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public SubcategoryOverlayInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new SubcategoryOverlayInjectorFactory();
  }
}
