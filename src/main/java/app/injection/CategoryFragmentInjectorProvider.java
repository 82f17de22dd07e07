package app.injection;

import dagger.internal.Provider;

/**
 * Each get returns a new CategoryFragmentInjectorFactory bound to the activity component and its parent.
 */
public final class CategoryFragmentInjectorProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public CategoryFragmentInjectorProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public final Object get() {
    return new CategoryFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
