/*
 * Returns a new ProfileFragmentFactory on every get, made from the activity component's app
 * component and self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class ViewModelFactoryProvider implements Provider {
  public final MainActivityComponent activityComponent;

  public ViewModelFactoryProvider(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new ProfileFragmentFactory(activityComponent.appComponent, activityComponent.self);
  }
}
