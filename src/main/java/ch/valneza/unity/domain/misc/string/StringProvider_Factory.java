/*
 * Builds StringProvider objects from an Application held behind a provider. get asks the provider
 * for the Application on each call and hands it to newInstance, so the constructor is called in
 * one place.
 */
package ch.valneza.unity.domain.misc.string;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StringProvider_Factory implements Factory<StringProvider> {
  private final Provider<Application> applicationProvider;

  public StringProvider_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StringProvider get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so both kinds of caller reach
   * the same constructor.
   */
  public static StringProvider_Factory create(javax.inject.Provider<Application> applicationProvider) {
    return new StringProvider_Factory(Providers.asDaggerProvider(applicationProvider));
  }

  public static StringProvider_Factory create(Provider<Application> applicationProvider) {
    return new StringProvider_Factory(applicationProvider);
  }

  public static StringProvider newInstance(Application application) {
    return new StringProvider(application);
  }
}
