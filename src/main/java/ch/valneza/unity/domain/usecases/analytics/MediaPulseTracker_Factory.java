/*
 * Dagger factory that builds a MediaPulseTracker from an AppDispatchers and a UnityDomainConfig,
 * each pulled from its own provider. Callers either wrap existing providers with create or skip
 * providers entirely through newInstance.
 */
package ch.valneza.unity.domain.usecases.analytics;

import ch.valneza.unity.domain.config.UnityDomainConfig;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPulseTracker_Factory implements Factory<MediaPulseTracker> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<UnityDomainConfig> unityDomainConfigProvider;

  public MediaPulseTracker_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.unityDomainConfigProvider = unityDomainConfigProvider;
  }

  @Override
  public MediaPulseTracker get() {
    // Both providers are queried on every call and a new tracker is constructed each time, so any
    // reuse has to come from the scoping of the caller or the providers.
    return newInstance(appDispatchersProvider.get(), unityDomainConfigProvider.get());
  }

  public static MediaPulseTracker_Factory create(
      javax.inject.Provider<AppDispatchers> appDispatchersProvider,
      javax.inject.Provider<UnityDomainConfig> unityDomainConfigProvider) {
    // Adapts javax.inject providers to Dagger's Provider type before storing them, so get() works
    // the same whichever overload built the factory.
    return new MediaPulseTracker_Factory(Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(unityDomainConfigProvider));
  }

  public static MediaPulseTracker_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<UnityDomainConfig> unityDomainConfigProvider) {
    return new MediaPulseTracker_Factory(appDispatchersProvider, unityDomainConfigProvider);
  }

  /**
   * Argument order must match the MediaPulseTracker constructor: dispatchers first, then config.
   */
  public static MediaPulseTracker newInstance(AppDispatchers appDispatchers,
      UnityDomainConfig unityDomainConfig) {
    return new MediaPulseTracker(appDispatchers, unityDomainConfig);
  }
}
