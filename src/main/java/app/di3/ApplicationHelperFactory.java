package app.di3;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationHelperFactory implements Factory {
  public final Provider applicationProvider;

  public ApplicationHelperFactory(Provider applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ApplicationHelper get() {
    // Each call builds a new ApplicationHelper; the provider's value is cast, so it must yield an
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

  public static ApplicationHelper newInstance(Application app) {
    return new ApplicationHelper(app);
  }
}
