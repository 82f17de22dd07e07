/*
 * Supplies NetworkConnectionUtils on each get by calling the DaggerAppComponent's accessor, with
 * no caching in this class.
 */
package app.injection;

import ch.valneza.unity.domain.usecases.app.connection.NetworkConnectionUtils;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkConnectionUtilsFactory implements Provider<NetworkConnectionUtils> {
  public final component.DaggerAppComponent componentImpl;

  public NetworkConnectionUtilsFactory(component.DaggerAppComponent componentImpl) {
    this.componentImpl = componentImpl;
  }

  @Override
  public NetworkConnectionUtils get() {
    // A null result throws NullPointerException, so get never returns null.
    return Preconditions.checkNotNullFromComponent(((component.DaggerAppComponent) componentImpl).provideNetworkConnectionUtils());
  }
}
