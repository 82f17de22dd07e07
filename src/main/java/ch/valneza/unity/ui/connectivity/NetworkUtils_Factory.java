/*
 * Builds a new NetworkUtils on every get(), taking the Application from the provider at that
 * moment. Nothing is cached, so each caller gets its own instance.
 */
package ch.valneza.unity.ui.connectivity;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class NetworkUtils_Factory implements Factory<NetworkUtils> {
  private final Provider<Application> applicationProvider;

  public NetworkUtils_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NetworkUtils get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * This overload accepts a javax.inject.Provider, adapts it with Providers.asDaggerProvider, and
   * then takes the same constructor path as the other create.
   */
  public static NetworkUtils_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new NetworkUtils_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static NetworkUtils_Factory create(Provider<Application> applicationProvider) {
    return new NetworkUtils_Factory(applicationProvider);
  }

  public static NetworkUtils newInstance(Application application) {
    return new NetworkUtils(application);
  }
}
