/*
 * Each get builds a fresh SearchFragmentInjectorFactory from the activity component's appComponent
 * and self fields; nothing is cached.
 */
package app.injection;

import dagger.internal.Provider;

public final class SearchFragmentInjectorFactoryProvider implements Provider<SearchFragmentInjectorFactory> {
  public final MainActivityComponent component;

  public SearchFragmentInjectorFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public SearchFragmentInjectorFactory get() {
    return new SearchFragmentInjectorFactory(component.appComponent, component.self);
  }
}
