/*
 * Wraps the component's provideDeviceConfiguration in a Provider without caching, so every get
 * returns whatever the component hands back at that moment. A null return raises
 * NullPointerException instead of reaching the injected code.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceConfigurationFactory implements Provider<DeviceConfiguration> {
  public final DaggerAppComponent component;

  public DeviceConfigurationFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public DeviceConfiguration get() {
    // Throws unless component is DaggerAppComponent; a null configuration fails here.
    return Preconditions.checkNotNullFromComponent(
        component.provideDeviceConfiguration());
  }
}
