/*
 * Dagger factory that produces FeedViewModel instances from four providers: analytics service,
 * Firebase config values, data config and dispatchers. One create overload wraps javax.inject
 * providers, and the other takes Dagger providers as they are. get() then resolves each provider
 * once per call and passes the results to newInstance, which constructs a new FeedViewModel every
 * time.
 */
package app.unity.factories;

import ch.valneza.tmn.data.api.AnalyticsService;
import ch.valneza.unitysdk.config.UnityDataConfig;
import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UnityDataSourceFactory implements dagger.internal.Factory {
  public final Provider analyticsServiceProvider;

  public final Provider fbConfigValuesProvider;

  public final Provider unityDataConfigProvider;

  public final Provider appDispatchersProvider;

  /**
   * The argument order must match newInstance's. All four parameters are Provider-typed, so a swap
   * compiles and only fails at get().
   */
  public UnityDataSourceFactory(Provider analyticsServiceProvider,
      Provider fbConfigValuesProvider,
      Provider unityDataConfigProvider,
      Provider appDispatchersProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.fbConfigValuesProvider = fbConfigValuesProvider;
    this.unityDataConfigProvider = unityDataConfigProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public final FeedViewModel get() {
    // Providers resolve in parameter order; a provider of the wrong type fails here with a
    // ClassCastException, not at construction.
    return newInstance((AnalyticsService) analyticsServiceProvider.get(), (UnityFBConfigValuesProvider) fbConfigValuesProvider.get(), (UnityDataConfig) unityDataConfigProvider.get(), (AppDispatchers) appDispatchersProvider.get());
  }

  /**
   * Overload for javax.inject.Provider arguments. Each one is wrapped through Providers.asDaggerProvider in the same
   * order.
   */
  public static UnityDataSourceFactory create(javax.inject.Provider analyticsServiceProvider,
      javax.inject.Provider fbConfigValuesProvider,
      javax.inject.Provider unityDataConfigProvider,
      javax.inject.Provider appDispatchersProvider) {
    return new UnityDataSourceFactory(Providers.asDaggerProvider(analyticsServiceProvider), Providers.asDaggerProvider(fbConfigValuesProvider), Providers.asDaggerProvider(unityDataConfigProvider), Providers.asDaggerProvider(appDispatchersProvider));
  }

  public static UnityDataSourceFactory create(Provider analyticsServiceProvider,
      Provider fbConfigValuesProvider,
      Provider unityDataConfigProvider,
      Provider appDispatchersProvider) {
    // Stores the providers unchanged; no resolution happens until get().
    return new UnityDataSourceFactory(analyticsServiceProvider, fbConfigValuesProvider, unityDataConfigProvider, appDispatchersProvider);
  }

  public static FeedViewModel newInstance(AnalyticsService analyticsService,
      UnityFBConfigValuesProvider fbConfigValuesProvider, UnityDataConfig unityDataConfig,
      AppDispatchers appDispatchers) {
    // No caching: each call returns a new FeedViewModel.
    return new FeedViewModel(analyticsService, fbConfigValuesProvider, unityDataConfig, appDispatchers);
  }
}
