/*
 * Each get creates a new MainActivityFragmentInjectorFactory from the activity component's
 * appComponent and self fields, read at call time, and keeps no reference to it.
 */
package app.injection;

import dagger.internal.Provider;

public final class MainActivityFragmentInjectorFactoryProvider implements Provider<MainActivityFragmentInjectorFactory> {
  public final MainActivityComponent component;

  public MainActivityFragmentInjectorFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public MainActivityFragmentInjectorFactory get() {
    return new MainActivityFragmentInjectorFactory(component.appComponent, component.self);
  }
}
