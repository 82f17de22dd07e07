/*
 * Exposes the UnityLocationWrapper returned by the component's provideUnityLocationProvider as a
 * Provider. There is no caching of its own, and a null return raises NullPointerException.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UnityLocationWrapperFactory implements Provider<UnityLocationWrapper> {
  public final DaggerAppComponent component;

  public UnityLocationWrapperFactory(DaggerAppComponent component) {
    this.component = component;
  }

  @Override
  public UnityLocationWrapper get() {
    // The cast fails unless component is DaggerAppComponent; a null result throws.
    return Preconditions.checkNotNullFromComponent(
        component.provideUnityLocationProvider());
  }
}
