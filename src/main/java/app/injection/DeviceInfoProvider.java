/*
 * Supplies a new MainActivityFactory on each get, built from the app component's self field;
 * nothing is cached between calls.
 */
package app.injection;

import dagger.internal.Provider;

public final class DeviceInfoProvider implements Provider<MainActivityFactory> {
  public final AppComponent component;

  public DeviceInfoProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public MainActivityFactory get() {
    return new MainActivityFactory(component.self);
  }
}
