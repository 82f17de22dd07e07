/*
 * Creates a new LocationPermissionInjectorFactory on every get() call, built from the activity
 * component's appComponent and self fields; nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class LocationPermissionInjectorFactoryProvider implements Provider {
  public final MainActivityComponent dependencies;

  public LocationPermissionInjectorFactoryProvider(MainActivityComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object get() {
    return new LocationPermissionInjectorFactory(
        dependencies.appComponent, dependencies.self);
  }
}
