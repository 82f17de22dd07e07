/*
 * Dagger factory that builds an InternalAnalyticsTracker from three providers on each get call.
 * The create overloads accept javax.inject providers, which are wrapped, or Dagger providers,
 * which are used as they are. Provider values are cast at runtime, so a wrong binding shows up as
 * a ClassCastException in get.
 */
package app.tracking;

import app.unity.factories.AnalyticsRepository;

import ch.valneza.unitysdk.data.AppDispatchers;
import ch.valneza.unitystory.misc.util.NanoIDUtils;

public final class AnalyticsTrackerFactory implements dagger.internal.Factory {
  /**
   * Raw provider, queried once per get call; its value is cast to AppDispatchers.
   */
  public final dagger.internal.Provider appDispatchersProvider;

  public final dagger.internal.Provider analyticsRepositoryProvider;

  public final dagger.internal.Provider nanoIDUtilsProvider;

  /**
   * Stores the providers without null checks; a null provider fails only when get runs.
   */
  public AnalyticsTrackerFactory(dagger.internal.Provider appDispatchersProvider,
      dagger.internal.Provider analyticsRepositoryProvider,
      dagger.internal.Provider nanoIDUtilsProvider) {
    this.appDispatchersProvider = appDispatchersProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.nanoIDUtilsProvider = nanoIDUtilsProvider;
  }

  @Override
  public InternalAnalyticsTracker get() {
    // Each call queries all three providers in argument order and constructs a new tracker;
    // nothing is cached here.
    return newInstance((AppDispatchers) appDispatchersProvider.get(), (AnalyticsRepository) analyticsRepositoryProvider.get(), (NanoIDUtils) nanoIDUtilsProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the argument order.
   */
  public static AnalyticsTrackerFactory create(
      javax.inject.Provider appDispatchersProvider,
      javax.inject.Provider analyticsRepositoryProvider,
      javax.inject.Provider nanoIDUtilsProvider) {
    return new AnalyticsTrackerFactory(dagger.internal.Providers.asDaggerProvider(appDispatchersProvider), dagger.internal.Providers.asDaggerProvider(analyticsRepositoryProvider), dagger.internal.Providers.asDaggerProvider(nanoIDUtilsProvider));
  }

  /**
   * Overload for providers that are already Dagger providers; they are passed through unchanged.
   */
  public static AnalyticsTrackerFactory create(
          dagger.internal.Provider appDispatchersProvider,
          dagger.internal.Provider analyticsRepositoryProvider,
          dagger.internal.Provider nanoIDUtilsProvider) {
    return new AnalyticsTrackerFactory(appDispatchersProvider, analyticsRepositoryProvider, nanoIDUtilsProvider);
  }

  /**
   * Direct constructor call, usable with ready instances and no providers.
   */
  public static InternalAnalyticsTracker newInstance(AppDispatchers appDispatchers,
      AnalyticsRepository analyticsRepository, NanoIDUtils nanoIDUtils) {
    return new InternalAnalyticsTracker(appDispatchers, analyticsRepository, nanoIDUtils);
  }
}
