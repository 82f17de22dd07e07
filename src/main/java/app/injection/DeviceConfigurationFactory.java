package app.injection;

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provider over the base component's DeviceConfiguration; each get() delegates, nothing is cached.
 */
public final class DeviceConfigurationFactory implements Provider<DeviceConfiguration> {
  public final AppComponentBase component;

  public DeviceConfigurationFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public DeviceConfiguration get() {
    // Throws unless component is AppComponentBaseImpl; a null configuration fails here.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideDeviceConfiguration());
  }
}
