/*
 * Creates MelsadexPrebidAdPlacement instances for dependency injection. Dependencies are held as
 * providers and resolved only inside get, dispatchers first and endpoint config second, so nothing
 * is fetched until a placement is requested. newInstance holds the one constructor call and can be
 * used directly with ready objects.
 */
package ch.valneza.unity.domain.usecases.ads;

import ch.valneza.unitysdk.config.EndpointConfigUtils;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

/**
 * Factory for MelsadexPrebidAdPlacement, built from the app dispatchers and the endpoint config. Each
 * get returns a new placement.
 */
public final class MelsadexPrebidAdPlacement_Factory implements Factory<MelsadexPrebidAdPlacement> {
  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<EndpointConfigUtils> endpointConfigUtilsProvider;

  public MelsadexPrebidAdPlacement_Factory(Provider<AppDispatchers> appDispatchersProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.endpointConfigUtilsProvider = endpointConfigUtilsProvider;
  }

  @Override
  public MelsadexPrebidAdPlacement get() {
    return newInstance(appDispatchersProvider.get(), endpointConfigUtilsProvider.get());
  }

  /**
   * Accepts javax.inject providers and converts each with Providers.asDaggerProvider. The result
   * behaves the same as the overload below.
   */
  public static MelsadexPrebidAdPlacement_Factory create(
      javax.inject.Provider<AppDispatchers> appDispatchersProvider,
      javax.inject.Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new MelsadexPrebidAdPlacement_Factory(Providers.asDaggerProvider(appDispatchersProvider),
        Providers.asDaggerProvider(endpointConfigUtilsProvider));
  }

  public static MelsadexPrebidAdPlacement_Factory create(
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<EndpointConfigUtils> endpointConfigUtilsProvider) {
    return new MelsadexPrebidAdPlacement_Factory(appDispatchersProvider, endpointConfigUtilsProvider);
  }

  /**
   * Argument order follows the constructor: dispatchers, then endpoint config. Any new constructor
   * parameter has to be added here and in get alike.
   */
  public static MelsadexPrebidAdPlacement newInstance(AppDispatchers appDispatchers,
      EndpointConfigUtils endpointConfigUtils) {
    return new MelsadexPrebidAdPlacement(appDispatchers, endpointConfigUtils);
  }
}
