/*
 * Returns a new AuthorDetailsFragmentInjectorFactory on every get, built from the activity
 * component's app component and its self reference.
 */
package app.injection;

import dagger.internal.Provider;

public final class SettingsViewModelFactory implements Provider {
  public final MainActivityComponent activityComponent;

  public SettingsViewModelFactory(MainActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  @Override
  public Object get() {
    return new AuthorDetailsFragmentInjectorFactory(activityComponent.appComponent, activityComponent.self);
  }
}
