/*
 * Each get constructs a new MelsadexPlacementIdFragmentInjectorFactory from the activity
 * component's appComponent and self fields, so no factory instance is shared across calls through
 * this provider.
 */
package app.injection;

import dagger.internal.Provider;

public final class MelsadexPlacementIdFragmentInjectorFactoryProvider implements Provider<MelsadexPlacementIdFragmentInjectorFactory> {
  public final MainActivityComponent component;

  public MelsadexPlacementIdFragmentInjectorFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public MelsadexPlacementIdFragmentInjectorFactory get() {
    return new MelsadexPlacementIdFragmentInjectorFactory(component.appComponent, component.self);
  }
}
