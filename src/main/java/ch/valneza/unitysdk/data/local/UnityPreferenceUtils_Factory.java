/*
 * A Dagger factory that builds UnityPreferenceUtils from two injected dependencies. Callers get it
 * through one of the create overloads. The javax.inject overload wraps each provider with
 * Providers.asDaggerProvider, so both overloads end in the same constructor.
 */
package ch.valneza.unitysdk.data.local;

import android.app.Application;

import ch.valneza.unitysdk.config.UnityDataConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Produces a new UnityPreferenceUtils per get() from the Application and UnityDataConfig the
 * providers supply. Nothing is cached here.
 */
public final class UnityPreferenceUtils_Factory implements Factory<UnityPreferenceUtils> {
  /**
   * This provider is read on every get() call, so the new instance receives whatever it returns at
   * that moment.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UnityDataConfig> unityDataConfigProvider;

  public UnityPreferenceUtils_Factory(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
  }

  @Override
  public UnityPreferenceUtils get() {
    // The providers are asked in argument order: application first, then config.
    return newInstance(applicationProvider.get(), unityDataConfigProvider.get());
  }

  public static UnityPreferenceUtils_Factory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityPreferenceUtils_Factory(Providers.asDaggerProvider(applicationProvider),
        Providers.asDaggerProvider(unityDataConfigProvider));
  }

  public static UnityPreferenceUtils_Factory create(Provider<Application> applicationProvider,
      Provider<UnityDataConfig> unityDataConfigProvider) {
    return new UnityPreferenceUtils_Factory(applicationProvider, unityDataConfigProvider);
  }

  /**
   * Builds an instance directly from values without any provider; get() delegates here.
   */
  public static UnityPreferenceUtils newInstance(Application application,
      UnityDataConfig unityDataConfig) {
    return new UnityPreferenceUtils(application, unityDataConfig);
  }
}
