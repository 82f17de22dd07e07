/*
 * Each get builds a new HiddenSettingsInjectorFactory from the activity component's appComponent
 * and self fields; no instance is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class HiddenSettingsInjectorFactoryProvider implements Provider<HiddenSettingsInjectorFactory> {
  public final MainActivityComponent component;

  public HiddenSettingsInjectorFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public HiddenSettingsInjectorFactory get() {
    return new HiddenSettingsInjectorFactory(component.appComponent, component.self);
  }
}
