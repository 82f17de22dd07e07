package app.injection;

import ch.valneza.unity.domain.usecases.location.UnityLocationWrapper;
import base.AppComponentBase;
import base.AppComponentBaseImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies UnityLocationWrapper through the component's provideUnityLocationProvider method;
 * nothing is cached here.
 */
public final class UnityLocationWrapperFactory implements Provider<UnityLocationWrapper> {
  public final AppComponentBase component;

  public UnityLocationWrapperFactory(AppComponentBase component) {
    this.component = component;
  }

  @Override
  public UnityLocationWrapper get() {
    // The cast fails unless component is AppComponentBaseImpl; a null result throws.
    return Preconditions.checkNotNullFromComponent(
        ((AppComponentBaseImpl) component).provideUnityLocationProvider());
  }
}
