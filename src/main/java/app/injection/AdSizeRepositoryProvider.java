/*
 * Hands out the app component's ad size repository on each get() call, throwing instead of
 * returning null if the component yields none.
 */
package app.injection;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AdSizeRepositoryProvider implements Provider {
  public final DaggerAppComponent component;

  public AdSizeRepositoryProvider(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return Preconditions.checkNotNullFromComponent(((DaggerAppComponent) component).provideAdSizeRepository());
  }
}
