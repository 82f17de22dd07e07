/*
 * Provider whose get builds a fresh AppSettingsSubcomponentFactory on every call from the activity
 * component's app component and its self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class FragmentDependencyProvider4 implements Provider {
  public final MainActivityComponent fragmentComponent;

  public FragmentDependencyProvider4(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new AppSettingsSubcomponentFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
