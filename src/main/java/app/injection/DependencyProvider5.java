/*
 * Provider whose get builds a fresh PocTabbarOverlayFragmentInjectorFactory on every call from the
 * activity component's app component and self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider5 implements Provider {
  public final MainActivityComponent fragmentComponent;

  public DependencyProvider5(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new PocTabbarOverlayFragmentInjectorFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
