/*
 * Provider whose get builds a fresh WebViewFragmentInjectorFactory on every call from the activity
 * component's app component and self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider4 implements Provider {
  public final MainActivityComponent fragmentComponent;

  public DependencyProvider4(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new WebViewFragmentInjectorFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
