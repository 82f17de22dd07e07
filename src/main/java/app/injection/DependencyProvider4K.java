/*
 * Provider whose get builds a fresh StoryDetailsFragmentSubcomponentFactory on every call from the
 * activity component's app component and self reference; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class DependencyProvider4K implements Provider {
  public final MainActivityComponent fragmentComponent;

  public DependencyProvider4K(MainActivityComponent fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final Object get() {
    return new StoryDetailsFragmentSubcomponentFactory(
        fragmentComponent.appComponent, fragmentComponent.self);
  }
}
