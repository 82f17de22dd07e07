/*
 * Provider whose get builds a fresh FrontRootTabFragmentInjectorFactory on every call from the
 * activity component's app component and its self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class FragmentDependencyProvider5 implements Provider {
  public final MainActivityComponent fragmentComponent;

  public FragmentDependencyProvider5(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new FrontRootTabFragmentInjectorFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
