package app.di3;

import android.app.Application;

import app.ratestorage.RateAppStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationHelperFactory implements Factory {
  public final Provider applicationProvider;

  public ApplicationHelperFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RateAppStorage get() {
    // Each call builds a new RateAppStorage; the provider's value is cast, so it must yield an
    // Application.
    return newInstance((Application) applicationProvider.get());
  }

  public static ApplicationHelperFactory create(
      javax.inject.Provider applicationProvider) {
    // Overload for a javax.inject.Provider argument, wrapped with Providers.asDaggerProvider before construction.
    return new ApplicationHelperFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static ApplicationHelperFactory create(Provider applicationProvider) {
    return new ApplicationHelperFactory(applicationProvider);
  }

  public static RateAppStorage newInstance(Application app) {
    return new RateAppStorage(app);
  }
}
