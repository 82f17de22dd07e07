/*
 * Provider whose get builds a fresh RateAppDialogFragmentInjectorFactory on every call from the
 * activity component's app component and self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider5K implements Provider {
  public final MainActivityComponent fragmentComponent;

  public DependencyProvider5K(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new RateAppDialogFragmentInjectorFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
