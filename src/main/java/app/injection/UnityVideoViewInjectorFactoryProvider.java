/*
 * Each get creates a new UnityVideoViewInjectorFactory from the activity component's appComponent
 * and self fields; no instance is shared across calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class UnityVideoViewInjectorFactoryProvider implements Provider<UnityVideoViewInjectorFactory> {
  public final MainActivityComponent component;

  public UnityVideoViewInjectorFactoryProvider(MainActivityComponent component) {
    this.component = component;
  }

  @Override
  public UnityVideoViewInjectorFactory get() {
    return new UnityVideoViewInjectorFactory(component.appComponent, component.self);
  }
}
